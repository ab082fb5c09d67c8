/*
 * Routes the activity's action modes and key events through one WindowDelegate, built once
 * AppCompat's decor is ready. Both fields stay null until onPostCreate, so starting a mode or
 * dispatching a key relies on it having run.
 */
package app.appcompat;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import views.KeyEventListener;

/**
 * The base of the app's activities: action modes run through its own WindowDelegate.
 */
public class AppActivity extends AppCompatActivity {

    public WindowDelegate windowDelegate;
    public KeyEventListener keyEventListener;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // AppCompat's decor exists once its onPostCreate has run.
        super.onPostCreate(savedInstanceState);
        windowDelegate = new WindowDelegate(this);
        keyEventListener = new KeyEventDispatcher(new ActivityDelegate(windowDelegate));
    }

    @Override
    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        return windowDelegate.startActionMode(callback);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The listener sees each key first. AppCompat's own dispatch runs only when the listener
        // declines, so a back press that ends a mode never reaches it.
        return keyEventListener.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }
}
