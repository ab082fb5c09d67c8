/*
 * A bare array with a count of used slots, both set directly by callers.
 */
package collections;

public final class SimpleArrayList {

    /**
     * The number of used slots at the start of elements.
     */
    public int size;
    public Object[] elements = new Object[0];
}
