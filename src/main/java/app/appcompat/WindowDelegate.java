/*
 * Shows and hides the context bar for one action mode at a time, using views that AppCompat's
 * decor already holds. startActionMode ends any running mode, installs the new one in the bar,
 * turns off hide-on-scroll and shows the bar. setActionModeShown toggles the bar, and slides the
 * action bar in or out when it was hidden. activeMode is the shared state that ActivityDelegate
 * reads for back presses.
 */
package app.appcompat;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.R;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import support.ActionModeCallback;

/**
 * Runs an activity's action modes in the context bar of AppCompat's decor.
 */
public final class WindowDelegate {

    public final Context context;
    public final ActionBarOverlayLayout overlayLayout;
    public final ActionBarContainer actionBarContainer;
    public final ActionBarContextView actionModeView;
    public final View contentView;
    public final boolean overlayMode;
    public ActionModeWrapper activeMode;
    /**
     * Set when the action bar was hidden before the active mode began: it is hidden again, and
     * the destroy callback delivered, once the hide animation ends.
     */
    public boolean deferModeClose;
    public boolean hideOnContentScroll;
    public ActionMode pendingMode;
    public ActionModeCallback pendingCallback;
    public ViewPropertyAnimator animator;

    /**
     * Needs AppCompat's decor views to exist; if decor_content_parent is missing, reading overlay
     * mode throws.
     */
    public WindowDelegate(AppActivity activity) {
        context = activity;
        overlayLayout = activity.findViewById(R.id.decor_content_parent);
        actionBarContainer = activity.findViewById(R.id.action_bar_container);
        actionModeView = activity.findViewById(R.id.action_context_bar);
        contentView = activity.findViewById(android.R.id.content);
        overlayMode = overlayLayout.isInOverlayMode();
    }

    public ActionMode startActionMode(ActionMode.Callback callback) {
        if (activeMode != null) {
            // Only one mode runs at a time: the old one is finished before its replacement becomes
            // activeMode.
            activeMode.finish();
        }
        ActionModeWrapper mode = new ActionModeWrapper(this, actionModeView.getContext(), new ActionModeCallback(callback));
        activeMode = mode;
        mode.invalidate();
        actionModeView.initForMode(mode);
        // The current hide-on-scroll setting is saved in hideOnContentScroll before it is turned
        // off for the mode.
        hideOnContentScroll = overlayLayout.isHideOnContentScrollEnabled();
        overlayLayout.setHideOnContentScrollEnabled(false);
        setActionModeShown(true);
        return mode;
    }

    public void setActionModeShown(boolean shown) {
        if (shown) {
            // Only a show recomputes the flag. A hide reuses the value from its show, so both
            // halves of one mode take the same path.
            deferModeClose = actionBarContainer.getVisibility() != View.VISIBLE;
        }
        actionModeView.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (deferModeClose) {
            if (shown) {
                actionBarContainer.setVisibility(View.VISIBLE);
            }
            // For example, a 56-pixel bar slides to 0 on show and to -56 on hide. The end action
            // gets 1 for a show and 0 for a hide.
            animator = actionBarContainer.animate().translationY(shown ? 0 : -actionBarContainer.getHeight())
                    .withEndAction(new ActionModeHideRunnable(this, shown ? 1 : 0));
        }
    }
}
