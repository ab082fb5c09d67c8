/*
 * Serializable value holding an icon, a label and a sort order, all set once in the constructor.
 */
package app.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public final class MenuEntry implements Serializable {

    public final Drawable icon;
    public final String label;
    public final int sortOrder;

    /**
     * The arguments come in the order icon, sortOrder, name, not in the order the fields are
     * declared.
     */
    public MenuEntry(Drawable icon, int sortOrder, String name) {
        super();
        this.icon = icon;
        this.sortOrder = sortOrder;
        this.label = name;
    }
}
