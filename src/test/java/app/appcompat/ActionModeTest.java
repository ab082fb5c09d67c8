/*
 * Drives real AppCompat action modes through HostActivity under Robolectric. The first test checks
 * the context bar's texts and menu. It then checks that a back press ends the mode with the
 * destroy callback run once, and that the bar's close button also ends a mode. The second test
 * checks that, with the action bar hidden, the end of the mode waits for the slide-out animation.
 */
package app.appcompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import ui.HostActivity;
import ui.Screen;

@RunWith(RobolectricTestRunner.class)
public class ActionModeTest {

    private HostActivity activity;
    private ActionBarContextView bar;
    private int clicks;
    private int destroys;

    /**
     * Counts destroys and adds item ids to clicks, so each assertion can tell how often, and
     * which, callback ran.
     */
    private final ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            menu.clear();
            menu.add(0, 7, 0, "Share");
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            clicks += item.getItemId();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            destroys++;
        }
    };

    @Before
    public void start() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        bar = activity.findViewById(R.id.action_context_bar);
    }

    @Test
    public void modeShowsItsBarAndEndsOnce() {
        ActionMode mode = activity.startSupportActionMode(callback);
        mode.setTitle("Selected");
        mode.setSubtitle("2 apps");
        // Idling the main looper lets the bar lay out the title, subtitle and menu set above.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(Screen.texts(bar).containsAll(List.of("Selected", "2 apps", "Share")));

        assertTrue(mode.getMenu().performIdentifierAction(7, 0));
        // Item id 7, clicked once, gives clicks of 7.
        assertEquals(7, clicks);

        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // A second finish after the back press must not deliver another destroy, so destroys stays
        // 1.
        mode.finish();
        assertEquals(1, destroys);
        assertEquals(View.GONE, bar.getVisibility());
        // With no mode the delegate declines back, and the up event whose down was consumed does
        // not finish the activity.
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());

        activity.startSupportActionMode(callback);
        // The bar's close button is the other way to end a mode, and it brings destroys to 2.
        bar.findViewById(R.id.action_mode_close_button).performClick();
        assertEquals(2, destroys);
    }

    @Test
    public void hiddenBarEndsModeAfterItsHideAnimation() {
        activity.getSupportActionBar().hide();
        // One second covers the hide animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View container = activity.findViewById(R.id.action_bar_container);
        assertEquals(View.GONE, container.getVisibility());
        ActionMode mode = activity.startSupportActionMode(callback);
        // Starting a mode shows the hidden container again so that it can slide in.
        assertEquals(View.VISIBLE, container.getVisibility());

        mode.finish();
        // The destroy waits for the end action of the hide animation.
        assertEquals(0, destroys);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, destroys);
        assertEquals(View.GONE, container.getVisibility());
    }
}
