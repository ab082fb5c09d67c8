/*
 * Test helpers shared by the activity tests and the launcher. install registers a fake package
 * with Robolectric's package manager, awaitList waits for the app list to load, and texts reads
 * what the screen shows.
 */
package ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for tests and the launcher: its package list, and what a screen shows.
 */
public final class Screen {

    public static void install(String packageName, String label, long hoursAgo, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Hours become ms at 3,600,000 each, so 100 hours ago is 360,000,000 ms before now.
        info.lastUpdateTime = System.currentTimeMillis() - hoursAgo * 3600000L;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Runs the main looper until the list's loader has hidden its progress bar.
     */
    public static void awaitList(HostActivity activity) throws InterruptedException {
        // The loop runs at most 500 rounds of 10 ms, about 5 seconds. Each round sleeps and then
        // runs whatever the main looper has queued.
        for (int i = 0; i < 500 && activity.progressBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs any work posted after the bar was hidden.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts of the shown text views under view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped, and parents come before their children, depth first.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
