/*
 * Forwards only the create and destroy calls to wrapped, returning its create result unchanged.
 * Any other callback call must go through wrapped itself.
 */
package support;

import android.view.Menu;

import androidx.appcompat.view.ActionMode;

/**
 * Keeps the caller's callback in wrapped and hands an action mode's create and destroy calls on
 * to it.
 */
public final class ActionModeCallback {

    public final ActionMode.Callback wrapped;

    public ActionModeCallback(ActionMode.Callback wrapped) {
        this.wrapped = wrapped;
    }

    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrapped.onCreateActionMode(mode, menu);
    }

    public void onDestroyActionMode(ActionMode mode) {
        wrapped.onDestroyActionMode(mode);
    }
}
