/*
 * An ActionMode whose title, subtitle and custom view are kept on the host WindowDelegate's
 * actionModeView, and whose menu is its own MenuBuilder. The mode counts as live only while
 * host.activeMode is this object; finish and invalidate return early otherwise. finish either
 * calls onDestroyActionMode right away or, when host.deferModeClose is set, leaves the mode and
 * callback on the host for ActionModeHideRunnable to deliver. It then nulls the callback, hides
 * the mode view, restores the host's hide-on-scroll setting and clears activeMode.
 */
package app.appcompat;

import support.ActionModeCallback;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionMode implements MenuBuilder.Callback {

    public final WindowDelegate host;
    public final Context context;
    public final MenuBuilder menu;
    public ActionModeCallback callback;
    public WeakReference<View> viewRef;

    public ActionModeWrapper(WindowDelegate wrapper, Context context, ActionModeCallback callback) {
        super();
        this.host = wrapper;
        this.context = context;
        this.callback = callback;
        MenuBuilder menu = new MenuBuilder(context);
        // Items default to showing in the bar when there is room.
        menu.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        this.menu = menu;
        // Menu changes come back to onMenuModeChange, and item clicks to onMenuItemSelected.
        menu.setCallback(this);
    }

    @Override
    public final void setSubtitle(int resId) {
        // The string comes from host.context's resources, not this.context.
        this.setSubtitle(this.host.context.getResources().getString(resId));
    }

    @Override
    public final void setCustomView(View view) {
        this.host.actionModeView.setCustomView(view);
        // Held weakly, so getCustomView returns null once the view has been collected.
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.host.actionModeView.getSubtitle();
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.host.actionModeView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.host.actionModeView.setTitle(title);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is made on each call, bound to this.context.
        return new SupportMenuInflater(this.context);
    }

    @Override
    public final View getCustomView() {
        return this.viewRef != null ? this.viewRef.get() : null;
    }

    @Override
    public final void finish() {
        WindowDelegate wrapper = this.host;
        // Finishing twice, or finishing a mode that has been replaced, does nothing because
        // activeMode is cleared at the end of this method.
        if(wrapper.activeMode != this) {
            return;
        }

        if(!wrapper.deferModeClose) {
            this.callback.onDestroyActionMode(this);
        } else {
            wrapper.pendingMode = this;
            wrapper.pendingCallback = this.callback;
        }

        // After this, onMenuModeChange and onMenuItemSelected do nothing.
        this.callback = null;
        // The callback is told first, then the mode view is hidden and closed.
        this.host.setActionModeShown(false);
        this.host.actionModeView.closeMode();

        // Restores the host's own hide-on-scroll flag on the overlay layout now that the mode is
        // gone.
        this.host.overlayLayout.setHideOnContentScrollEnabled(this.host.hideOnContentScroll);
        this.host.activeMode = null;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // A null callback means the mode has finished, so menu changes no longer refresh it.
        if(this.callback != null) {
            this.invalidate();
            this.host.actionModeView.showOverflowMenu();
        }
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        super.setTitleOptionalHint(titleOptional);
        // The base class keeps the hint too; the view gets a copy so it can lay out the title.
        this.host.actionModeView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        boolean handled = false;
        ActionModeCallback callback = this.callback;
        if(callback != null) {
            // The callback's wrapped object is the caller's ActionMode.Callback.
            handled = callback.wrapped.onActionItemClicked(this, item);
        }

        return handled;
    }

    @Override
    public final void setTitle(int resId) {
        this.setTitle(this.host.context.getResources().getString(resId));
    }

    @Override
    public final CharSequence getTitle() {
        return this.host.actionModeView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Only the live mode rebuilds its menu; while it is live, the callback is not null.
        if(this.host.activeMode != this) {
            return;
        }

        // Item-change dispatch is paused while the callback fills the menu, and the finally block
        // restarts it even if the callback throws, so listeners get the changes once.
        this.menu.stopDispatchingItemsChanged();

        try {
            // Rebuilding runs onCreateActionMode again on the same menu.
            this.callback.onCreateActionMode(this, this.menu);
        } finally {
            this.menu.startDispatchingItemsChanged();
        }

    }

    @Override
    public final boolean isTitleOptional() {
        return this.host.actionModeView.isTitleOptional();
    }
}
