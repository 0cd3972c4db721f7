/*
 * Sets the window up for full-screen playback with one static call per activity.
 */
package util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen setup of the player activities: the screen stays on and the video gets the whole
 * screen, without status and navigation bars (they come back for a moment on a swipe).
 */
public final class Utils {
    private Utils() {
    }

    public static void setUpActivity(Activity activity) {
        Window window = activity.getWindow();
        // An activity without a window is left untouched instead of failing.
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Immersive sticky mode lets a swipe show the bars briefly, after which they hide again
        // without the app reacting.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
