/*
 * Loads the app list off the main thread and fills a RecyclerView, showing a progress bar while it
 * works. runTask calls onPreExecute on the calling thread, then queues a TaskRunner on the
 * single-thread executor from the base class. doInBackground fills the shared AppState.apps only
 * while it is still null. onPostExecute builds a ListAdapter. Mode 0 shows AppState.loadItems; any
 * other mode shows the shared timed items that fall inside a time window set in preferences.
 */
package app.adapter;

import common.AppState;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.appcompat.AppActivity;
import app.model.TimedItem;
import app.tasks.BackgroundTask;

import ui.ListAdapter;

import java.util.ArrayList;

public final class AppListLoader extends BackgroundTask {

    public final int mode;
    public final ProgressBar progressBar;
    public final AppActivity activity;
    public final RecyclerView recyclerView;

    public AppListLoader(ProgressBar progressBar, RecyclerView rv, AppActivity context, int mode) {
        // Kind 1 gives this task the single-thread executor that runTask casts backing to; any
        // other kind stores a map there instead.
        super(1);
        this.mode = mode;
        this.progressBar = progressBar;
        this.recyclerView = rv;
        this.activity = context;
    }

    @Override
    public final void onPreExecute() {
        // Both branches do the same thing, so mode has no effect before the load.
        switch (mode) {
            case 0:
                this.progressBar.setVisibility(View.VISIBLE);
                return;
            default:
                this.progressBar.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void doInBackground() {
        switch (mode) {
            case 0:
                // Load, filter and store happen only on the first run; once AppState.apps is set,
                // later runs skip the work.
                if (AppState.apps == null) {
                    AppState.storeApps(AppState.filterApps(AppState.loadApps(this.activity)));
                }
                return;
            default:
                if (AppState.apps == null) {
                    AppState.storeApps(AppState.filterApps(AppState.loadApps(this.activity)));
                }
                return;
        }
    }

    @Override
    public final void onPostExecute() {
        switch (mode) {
            case 0: {
                ListAdapter adapter = new ListAdapter(AppState.loadItems(this.activity), 3);
                this.recyclerView.setAdapter(adapter);
                this.progressBar.setVisibility(View.GONE);
                return;
            }
            default: {
                ArrayList<TimedItem> recent = new ArrayList<>();
                // Window length in hours, read on the main thread; 240 is used when the preference
                // is unset.
                long hours = AppState.getPreferences(this.activity).getLong("latestTimeFrame", 240L);
                ArrayList<TimedItem> items = AppState.timedItems;
                int size = items.size();
                int i = 0;
                // An item is kept while now < timestamp + hours × 3,600,000; with 240 hours that
                // is 864,000,000 ms, so an item exactly 240 hours old is already dropped.
                while (i < size) {
                    TimedItem item = items.get(i);
                    i++;
                    // Keep only items newer than the configured number of hours.
                    if (System.currentTimeMillis() < DateUtils.HOUR_IN_MILLIS * hours + item.timestamp) {
                        recent.add(item);
                    }
                }
                ListAdapter adapter = new ListAdapter(recent, 3);
                this.recyclerView.setAdapter(adapter);
                this.progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }
}
