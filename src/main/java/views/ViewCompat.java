package views;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {

    /**
     * State kept per view, held weakly so that views can be collected.
     */
    public static final WeakHashMap<View, Object> viewStates = new WeakHashMap<>();
}
