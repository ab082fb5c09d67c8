/*
 * Base for tasks with three hooks. backing is either a single-thread executor or an extras map,
 * depending on kind. runTask calls onPreExecute on the caller's thread and then queues a
 * TaskRunner on the executor.
 */
package app.tasks;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import runners.TaskRunner;

public abstract class BackgroundTask {

    public final Object backing;

    // Kind 1 holds a single-thread executor, any other kind an extras map.
    public BackgroundTask(int kind) {
        switch (kind) {
            case 1:
                backing = Executors.newSingleThreadExecutor();
                return;
            default:
                backing = new LinkedHashMap<String, Object>();
                return;
        }
    }

    public abstract void onPreExecute();

    public abstract void doInBackground();

    public abstract void onPostExecute();

    /**
     * Works only for kind 1; with a map-backed task, the cast throws ClassCastException.
     */
    public void runTask() {
        onPreExecute();
        ((ExecutorService) backing).execute(new TaskRunner(this, 0));
    }
}
