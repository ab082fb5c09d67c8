/*
 * Runs HostActivity against four installed packages, one of them a system app. It checks the rows
 * of both list modes and the two dialogs that switch mode and time frame.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import common.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {

    private HostActivity activity;

    @Before
    public void start() throws InterruptedException {
        // AppState is static; resetting apps keeps an earlier test's list out.
        AppState.apps = null;
        Screen.install("org.example.zeta", "zeta", 1, 0);
        Screen.install("org.example.alpha", "Alpha", 100, 0);
        Screen.install("org.example.old", "Old", 500, 0);
        Screen.install("org.example.system", "System", 1, ApplicationInfo.FLAG_SYSTEM);
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Screen.awaitList(activity);
    }

    private List<String> rows() {
        return Screen.texts(activity.recyclerView);
    }

    @Test
    public void listsUserAppsByLabelThenLatestNewestFirst() throws InterruptedException {
        // The rows are in label order ignoring case. "App list" is the app under test, "zeta"
        // sorts last despite its lowercase start, and the system package is absent.
        assertEquals(List.of("Alpha", "org.example.alpha", "App list", "app.main", "Old", "org.example.old",
                "zeta", "org.example.zeta"), rows());
        activity.showList(1);
        Screen.awaitList(activity);
        // Only apps within the default 240 hours are listed, newest first: zeta at 1 hour comes
        // before Alpha at 100, and Old at 500 hours falls outside.
        assertEquals(List.of("zeta", "org.example.zeta", "Alpha", "org.example.alpha"), rows());
    }

    /**
     * Opens the dialog behind control and checks its title, icon and preselected row. It then
     * clicks position and expects the dialog to be gone.
     */
    private AlertDialog pick(View control, String title, int checked, int position) {
        control.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, Screen.texts(dialog.getWindow().getDecorView()).get(0));
        ImageView icon = dialog.findViewById(android.R.id.icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertNotNull(icon.getDrawable());
        ListView list = dialog.getListView();
        assertEquals(checked, list.getCheckedItemPosition());
        shadowOf(list).performItemClick(position);
        assertEquals(false, dialog.isShowing());
        return dialog;
    }

    @Test
    public void dialogsPickModeAndTimeFrame() throws InterruptedException {
        // Mode 0 is preselected, and row 1 switches to the latest list.
        pick(activity.findViewById(app.main.R.id.mode), "Choose list", 0, 1);
        Screen.awaitList(activity);
        assertEquals(List.of("zeta", "org.example.zeta", "Alpha", "org.example.alpha"), rows());

        // 240 hours sits at row 3; row 0 picks 24 hours, which is saved and shown in the label.
        pick(activity.timeFrame, "Time frame (hours)", 3, 0);
        assertEquals(24L, AppState.getPreferences(activity).getLong("latestTimeFrame", 0));
        assertEquals("Latest: updated within 24 hours", activity.timeFrame.getText().toString());

        pick(activity.findViewById(app.main.R.id.mode), "Choose list", 1, 1);
        Screen.awaitList(activity);
        // Now only zeta, updated 1 hour ago, is within 24 hours.
        assertEquals(List.of("zeta", "org.example.zeta"), rows());

        pick(activity.findViewById(app.main.R.id.mode), "Choose list", 1, 0);
        Screen.awaitList(activity);
        // All four listed apps, with two texts each.
        assertEquals(8, rows().size());
    }
}
