/*
 * Fixed groups of integer resource IDs, each kept as a public static array. Several groups share
 * IDs, and the order of elements within each array is kept as written.
 */
package app.attrs;

public abstract class StyleableIds {
    public static final int[] colorAttrs = { 16843247, 16843248, 16843249, 2130903465, 2130904233, 2130904234 };
    public static final int[] dimensionAttrs = { 16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130903458, 2130903459, 2130903460, 2130903464, 2130904003, 2130904058 };
    public static final int[] iconAttrs = { 2130904455 };
    /**
     * Holds the same four IDs as scrollAttrs, followed by the single ID in iconAttrs.
     */
    public static final int[] buttonAttrs = { 16842930, 16843256, 2130903523, 2130903524, 2130904455 };
    public static final int[] scrollAttrs = { 16842930, 16843256, 2130903523, 2130903524 };
    public static final int[] themeAttrs = {
            16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246,
            16843491, 16844124, 16844129, 2130903089, 2130903091, 2130903452, 2130903455,
            2130903508, 2130903510, 2130903639, 2130903671, 2130903677, 2130903708, 2130903741,
            2130903755, 2130904018, 2130904046, 2130904118, 2130904147,
            2130904168, 2130904232, 2130904387, 2130904478
    };
    public static final int[] switchAttrs = { 16843239, 2130903701, 2130904019 };
    public static final int[] menuAttrs = { 16843039, 16843040, 2130903920, 2130903925 };
    public static final int[] toolbarAttrs = { 16842994, 16843062, 2130903084, 2130903932, 2130904115, 2130904156, 2130904451 };
    /**
     * Contains all six colorAttrs IDs, in the same order, with four more IDs mixed in.
     */
    public static final int[] tabAttrs = {
            16843247, 16843248, 16843249, 16843627, 16843628, 2130903465, 2130904233, 2130904234,
            2130904241, 2130904242
    };
    /**
     * Same values in the same order as tabAttrs, but a separate array object.
     */
    public static final int[] tabLayoutAttrs = {
            16843247, 16843248, 16843249, 16843627, 16843628, 2130903465, 2130904233, 2130904234,
            2130904241, 2130904242
    };
}
