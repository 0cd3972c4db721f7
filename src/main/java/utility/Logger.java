package utility;

import android.util.Log;

/** Logs a warning. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
