/*
 * A single hook for key events; returning false passes the event on.
 */
package views;

import android.view.KeyEvent;

public interface KeyEventListener {

    /**
     * Returns true when the event is handled.
     */
    boolean dispatchKeyEvent(KeyEvent event);
}
