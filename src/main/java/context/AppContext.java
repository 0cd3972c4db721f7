/*
 * get reads AppActivity.instance anew on each call, so it returns whatever that field holds then,
 * null included.
 */
package context;

import android.content.Context;

import com.velbevel.devplayer.activities.AppActivity;

/**
 * The app-wide context for code that has none at hand (toasts shown from callbacks): the running
 * Application, AppActivity.instance.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return AppActivity.instance;
    }
}
