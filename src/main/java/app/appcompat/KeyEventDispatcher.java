/*
 * Forwards each key event to the ActivityDelegate given at construction and returns whether it was
 * handled.
 */
package app.appcompat;

import android.view.KeyEvent;

import views.KeyEventListener;

public final class KeyEventDispatcher implements KeyEventListener {

    public final ActivityDelegate delegate;

    public KeyEventDispatcher(ActivityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return this.delegate.dispatchKeyEvent(event);
    }
}
