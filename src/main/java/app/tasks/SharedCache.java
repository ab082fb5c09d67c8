/*
 * Provides defaultInstance, a shared map-kind task whose entries each new ExtrasCache copies.
 */
package app.tasks;

public final class SharedCache extends BackgroundTask {

    /**
     * Built with kind 0, so its backing object is a LinkedHashMap rather than an executor.
     */
    public static final SharedCache defaultInstance = new SharedCache(0);

    public SharedCache(int kind) {
        super(kind);
    }

    // Only holds extras; it runs no task.
    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
    }

    @Override
    public void onPostExecute() {
    }
}
