/*
 * Clean-up steps on a WindowDelegate's action bar, with the step chosen by the code given to the
 * constructor. Mode 0 finishes hiding the bar: in overlay mode it resets the translations, then
 * hides the container, clears the animator, delivers any deferred onDestroyActionMode and requests
 * new insets. Any other mode only clears the animator and asks the container to lay out again.
 */
package app.appcompat;

import support.ActionModeCallback;
import support.ViewTask;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewCompat;

public final class ActionModeHideRunnable extends ViewTask {

    public final WindowDelegate host;
    public final int mode;

    public ActionModeHideRunnable(WindowDelegate host, int code) {
        super(0);
        this.mode = code;
        this.host = host;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        WindowDelegate host = this.host;
        switch (mode) {
            case 0: {
                if(host.overlayMode) {
                    View view = host.contentView;
                    // Both translations are reset only when a content view exists, so the
                    // container keeps its offset otherwise.
                    if(view != null) {
                        view.setTranslationY(0.0f);
                        host.actionBarContainer.setTranslationY(0.0f);
                    }
                }
                host.actionBarContainer.setVisibility(View.GONE);
                host.actionBarContainer.setTransitioning(false);
                host.animator = null;
                // ActionModeWrapper.finish parks the mode and callback here when deferModeClose is
                // set; clearing them after the call makes the destroy happen once.
                ActionModeCallback callback = host.pendingCallback;
                if(callback != null) {
                    callback.onDestroyActionMode(host.pendingMode);
                    host.pendingMode = null;
                    host.pendingCallback = null;
                }
                ActionBarOverlayLayout overlayLayout = host.overlayLayout;
                if(overlayLayout != null) {
                    // Insets are requested again so the layout accounts for the container now
                    // being gone.
                    ViewCompat.requestApplyInsets(overlayLayout);
                }
                return;
            }
            default: {
                host.animator = null;
                host.actionBarContainer.requestLayout();
            }
        }
    }
}
