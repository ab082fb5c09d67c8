/*
 * Turns an AlertParams into an AlertDialog with a single-choice list. The icon and title are added
 * only when set, checkedItem marks the preselected row, and listener receives each pick.
 */
package builders;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.appcompat.AlertParams;

public final class DialogBuilder {

    public final Context context;
    public final AlertParams params = new AlertParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (params.iconId != 0) {
            builder.setIcon(params.iconId);
        }
        if (params.title != null) {
            builder.setTitle(params.title);
        }
        return builder.setSingleChoiceItems(params.items, params.checkedItem, params.listener).create();
    }
}
