/*
 * Handles a pick in one of the host's list dialogs and always dismisses the dialog afterwards. For
 * kind 2 the target is an AlertDialogHelper, and its variant decides whether the pick reloads the
 * list or sets the latest time frame.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.textview.MaterialTextView;

import app.main.R;
import app.model.AlertDialogHelper;
import common.AppState;
import ui.HostActivity;

/**
 * Kind 2 applies a pick from an AlertDialogHelper's list by the helper's variant.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            AlertDialogHelper helper = (AlertDialogHelper) target;
            if (helper.variant == 2) {
                // The mode list: the pick is the list's new mode.
                ((HostActivity) helper.host).showList(which);
            } else if (helper.variant == 1) {
                // The time frame list: the pick is a number of hours.
                Context context = (Context) helper.anchor;
                // The items must be digit strings. A pick of "24" stores 24 under latestTimeFrame
                // and shows it in the host text view.
                long hours = Long.parseLong(helper.items[which]);
                AppState.getPreferences(context).edit().putLong("latestTimeFrame", hours).apply();
                ((MaterialTextView) helper.host).setText(context.getString(R.string.time_frame, hours));
            }
        }
        // Runs for every kind, including kinds that have no action.
        dialog.dismiss();
    }
}
