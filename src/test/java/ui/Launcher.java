/*
 * Installs three user apps and one system app, opens HostActivity and waits for the list. It then
 * prints the action bar title and every shown text in the content view, framed by dashed lines. In
 * the default all-apps mode the system package is absent and the rows come in label order.
 */
package ui;

import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the phone would, with a few installed apps, and prints what the screen shows.
 * Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws InterruptedException {
        Screen.install("org.example.notes", "Notes", 2, 0);
        Screen.install("org.example.maps", "Maps", 50, 0);
        Screen.install("org.example.chess", "Chess", 400, 0);
        Screen.install("android.system.settings", "Settings", 1, ApplicationInfo.FLAG_SYSTEM);
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Screen.awaitList(activity);
        System.out.println("\n--- " + activity.getSupportActionBar().getTitle() + " ---");
        for (String text : Screen.texts(activity.findViewById(android.R.id.content))) {
            System.out.println(text);
        }
        System.out.println("--------------\n");
    }
}
