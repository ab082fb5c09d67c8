package views;

import android.view.View;

public final class WindowInsetsHelper {

    public static void requestApplyInsets(View view) {
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }
}
