/*
 * Ends the window's active action mode when back is pressed and reports the key as handled. Any
 * other key, or back with no mode, is left to normal dispatch.
 */
package app.appcompat;

import android.view.KeyEvent;

public final class ActivityDelegate {

    public final WindowDelegate window;

    public ActivityDelegate(WindowDelegate window) {
        this.window = window;
    }

    /**
     * The back key finishes an active action mode and is handled. Nothing else is handled here.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        ActionModeWrapper mode = window.activeMode;
        if (mode == null || event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        mode.finish();
        return true;
    }
}
