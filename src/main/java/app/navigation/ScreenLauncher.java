/*
 * Static-only launcher that starts WebViewActivity with an explicit intent from whatever context
 * it is given.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.velbevel.devplayer.activities.WebViewActivity;

/**
 * Opens the help page (WebViewActivity) from the login form's help text.
 */
public final class ScreenLauncher {
    private ScreenLauncher() {
    }

    /** newTask adds FLAG_ACTIVITY_NEW_TASK, for a context that is not an activity. */
    public static void launch(Context context, boolean newTask) {
        Intent intent = new Intent(context, WebViewActivity.class);
        if (newTask) {
            // Starting an activity from an application or service context without this flag throws
            // AndroidRuntimeException.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
