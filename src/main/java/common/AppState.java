/*
 * Process-wide static state for the app list: the installed packages, their TimedItems in update
 * order, and the bound user service. filterApps drops system apps from a loaded list, and
 * storeApps rebuilds the timed list from a given list. loadItems reads only timedItems, so it
 * returns nothing until storeApps has run.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import app.model.TimedItem;
import ipc.IUserService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class AppState {

    /**
     * The installed non-system packages, null until the first AppListLoader has loaded them.
     */
    public static List<PackageInfo> apps;
    /**
     * The stored apps, newest update first.
     */
    public static final ArrayList<TimedItem> timedItems = new ArrayList<>();
    public static IUserService userService;

    public static List<PackageInfo> loadApps(Context context) {
        // Flags 0 asks for no extra package details.
        return context.getPackageManager().getInstalledPackages(0);
    }

    public static List<PackageInfo> filterApps(List<PackageInfo> packages) {
        ArrayList<PackageInfo> userApps = new ArrayList<>();
        for (PackageInfo info : packages) {
            // For example, an app whose flags include FLAG_SYSTEM is dropped, while one with flags
            // 0 is kept.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                userApps.add(info);
            }
        }
        return userApps;
    }

    public static void storeApps(List<PackageInfo> packages) {
        apps = packages;
        timedItems.clear();
        for (PackageInfo info : packages) {
            timedItems.add(new TimedItem(info));
        }
        // The comparison is reversed to put the newest first: an app updated 1 hour ago sorts
        // before one updated 100 hours ago.
        timedItems.sort((a, b) -> Long.compare(b.timestamp, a.timestamp));
    }

    /**
     * Every stored app, in label order.
     */
    public static ArrayList<TimedItem> loadItems(Context context) {
        PackageManager pm = context.getPackageManager();
        // Each label is loaded once, not at every comparison.
        HashMap<TimedItem, String> labels = new HashMap<>();
        for (TimedItem item : timedItems) {
            labels.put(item, item.label(pm));
        }
        // This is a new list, so sorting it leaves timedItems in time order.
        ArrayList<TimedItem> items = new ArrayList<>(labels.keySet());
        items.sort(Comparator.comparing(labels::get, String.CASE_INSENSITIVE_ORDER));
        return items;
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
