/*
 * Stores only a kind fixed at construction and leaves run to subclasses.
 */
package support;

/**
 * A Runnable that view code runs later, such as at an animation's end.
 */
public abstract class ViewTask implements Runnable {

    public final int kind;

    public ViewTask(int kind) {
        this.kind = kind;
    }
}
