/*
 * A map-kind task that starts with a copy of all entries in SharedCache.defaultInstance's map.
 * Adding or removing keys later in either map does not affect the other.
 */
package app.tasks;

import checks.Preconditions;

import java.util.LinkedHashMap;

public final class ExtrasCache extends BackgroundTask {

    public ExtrasCache() {
        // Kind 0 gives the LinkedHashMap that the copy below casts to.
        super(0);
        BackgroundTask initialExtras = SharedCache.defaultInstance;
        Preconditions.checkNotNull("initialExtras", initialExtras);
        ((LinkedHashMap) this.backing).putAll((LinkedHashMap) initialExtras.backing);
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
