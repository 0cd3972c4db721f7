package app.util;

/** Log.w under the name ExternalPlayerViewHolder uses (media3's Log.w). */
public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
