/*
 * Builds and shows a single-choice list dialog through DialogBuilder. The base constructor sets
 * the icon, title, items and preselected index. Two other constructors fix an icon ID and also
 * record a variant, a host and an anchor, which the click listener can reach through this helper.
 * show copies the fields into builder.params and then creates and shows the dialog.
 */
package app.model;

import builders.DialogBuilder;
import dialogs.DialogClickListener;
import ui.HostActivity;

import android.content.Context;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class AlertDialogHelper {

    public int variant;
    public final DialogBuilder builder;
    public Object anchor;
    public Object host;
    public final int iconId;
    public final String title;
    public final String[] items;
    public final int checkedItem;

    public AlertDialogHelper(int iconId, String title, String[] items, int checkedItem, Context context) {
        super();
        this.iconId = iconId;
        this.title = title;
        this.items = items;
        this.checkedItem = checkedItem;
        this.builder = new DialogBuilder(context);
    }

    /**
     * The variant is always 2 here, with the activity as host and a View as anchor.
     */
    public AlertDialogHelper(HostActivity activity, String title, String[] items, int checkedItem, Context context, View anchor) {
        this(2131165368, title, items, checkedItem, context);
        this.variant = 2;
        this.host = activity;
        this.anchor = anchor;
    }

    /**
     * The variant comes from the caller. anchor holds a Context and host holds the text view,
     * which the Object-typed fields allow.
     */
    public AlertDialogHelper(String title, String[] items, int checkedItem, Context context, Context anchorContext, MaterialTextView host, int variant) {
        this(2131165370, title, items, checkedItem, context);
        this.variant = variant;
        this.anchor = anchorContext;
        this.host = host;
    }

    public final void show() {
        DialogBuilder builder = this.builder;
        int iconId = this.iconId;
        // Integer.MIN_VALUE means no icon is set; the public base constructor can pass it through.
        if (iconId != Integer.MIN_VALUE) {
            builder.params.iconId = iconId;
        }
        if (this.title != null) {
            builder.params.title = this.title;
        }
        builder.params.items = this.items;
        // The listener is given this helper with code 2.
        builder.params.listener = new DialogClickListener(2, this);
        builder.params.checkedItem = this.checkedItem;
        builder.params.singleChoice = true;
        builder.create().show();
    }
}
