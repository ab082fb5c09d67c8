/*
 * Starts loading the app list on create and reloads it whenever a mode is picked. The mode dialog
 * and the time-frame dialog both hand their picks back through this activity. The time frame lives
 * in shared preferences under latestTimeFrame. UserService stays bound from create to destroy.
 */
package ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.adapter.AppListLoader;
import app.appcompat.AppActivity;
import app.main.R;
import app.model.AlertDialogHelper;
import app.model.UserServiceConnection;
import common.AppState;
import in.sunilpaulmathew.izzyondroid.services.UserService;

import java.util.Arrays;

/**
 * The launcher: the app list, a button that picks its mode and the latest time frame.
 */
public final class HostActivity extends AppActivity {

    /**
     * 0 lists all apps, 1 the latest ones.
     */
    public int mode;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public MaterialTextView timeFrame;
    public final UserServiceConnection connection = new UserServiceConnection(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host);
        progressBar = findViewById(R.id.progress);
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        timeFrame = findViewById(R.id.time_frame);
        // Shows the stored hours, or 240 when nothing is stored yet.
        timeFrame.setText(getString(R.string.time_frame, latestTimeFrame()));
        findViewById(R.id.mode).setOnClickListener(view -> new AlertDialogHelper(this, getString(R.string.mode),
                getResources().getStringArray(R.array.modes), mode, this, view).show());
        timeFrame.setOnClickListener(view -> {
            String[] hours = getResources().getStringArray(R.array.hours);
            // The checked row is found by its text. With the stored 240 at position 3 of the array
            // the index is 3, and a value missing from the array gives -1.
            int checked = Arrays.asList(hours).indexOf(String.valueOf(latestTimeFrame()));
            new AlertDialogHelper(getString(R.string.time_frame_title), hours, checked, this, this, timeFrame, 1).show();
        });
        bindService(new Intent(this, UserService.class), connection, BIND_AUTO_CREATE);
        // The list starts with all apps.
        showList(0);
    }

    public void showList(int mode) {
        // The mode is stored before loading so that the mode dialog preselects it next time.
        this.mode = mode;
        new AppListLoader(progressBar, recyclerView, this, mode).runTask();
    }

    private long latestTimeFrame() {
        return AppState.getPreferences(this).getLong("latestTimeFrame", 240L);
    }

    @Override
    protected void onDestroy() {
        // Ends the binding made in onCreate.
        unbindService(connection);
        super.onDestroy();
    }
}
