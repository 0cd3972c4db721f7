/*
 * Lets an activity's window draw under the system bars by turning off decor fitting and making
 * both bars transparent.
 */
package runtime;

import android.graphics.Color;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.core.view.WindowCompat;

/**
 * Helpers the activities call at creation: edge-to-edge display (what androidx.activity's
 * EdgeToEdge.enable does in later releases of the library than the one served).
 */
public final class KotlinHelpers {

    private KotlinHelpers() {
    }

    /**
     * Lets the content draw behind the status and navigation bars, which become transparent.
     */
    public static void enableEdgeToEdge(ComponentActivity activity) {
        Window window = activity.getWindow();
        // Skipped when the activity has no window yet.
        if (window == null) {
            return;
        }
        // With fitting off, the content gets no system padding, so layouts have to apply the
        // insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
