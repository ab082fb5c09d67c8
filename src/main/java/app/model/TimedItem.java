/*
 * Wraps one PackageInfo with its update time as a sort key. The label is loaded from the
 * PackageManager on every call and never cached.
 */
package app.model;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * One installed app of the list.
 */
public final class TimedItem {

    public final PackageInfo info;
    /**
     * The app's last update time (PackageInfo.lastUpdateTime), in ms.
     */
    public final long timestamp;

    public TimedItem(PackageInfo info) {
        this.info = info;
        this.timestamp = info.lastUpdateTime;
    }

    public String label(PackageManager pm) {
        return info.applicationInfo.loadLabel(pm).toString();
    }
}
