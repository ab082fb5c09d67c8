/*
 * One class plays both halves of a background task, and kind picks which half.
 */
package runners;

import android.os.Handler;
import android.os.Looper;

import app.tasks.BackgroundTask;

/**
 * Kind 0 runs the task's doInBackground on the calling thread, then posts kind 1 to the main
 * looper, which runs its onPostExecute.
 */
public final class TaskRunner implements Runnable {

    public final BackgroundTask task;
    public final int kind;

    public TaskRunner(BackgroundTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            task.doInBackground();
            // Posting means onPostExecute always runs on the main thread, and only after
            // doInBackground has returned. Any kind other than 0 takes the else branch.
            new Handler(Looper.getMainLooper()).post(new TaskRunner(task, 1));
        } else {
            task.onPostExecute();
        }
    }
}
