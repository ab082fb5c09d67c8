/*
 * Plain fields that a DialogBuilder fills and then reads when it creates its dialog.
 */
package app.appcompat;

import android.content.DialogInterface;

/**
 * What a DialogBuilder builds its dialog from.
 */
public final class AlertParams {

    /**
     * A drawable id, or 0 for no icon.
     */
    public int iconId;
    public CharSequence title;
    public CharSequence[] items;
    public DialogInterface.OnClickListener listener;
    /**
     * Index of the row preselected in the single-choice list.
     */
    public int checkedItem;
    public boolean singleChoice;
}
