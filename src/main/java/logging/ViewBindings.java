package logging;

/** The stream database's error log: a failure or query under the class name of its owner. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void logMessage(Object owner, String message) {
        m4.y_2.k(owner, message);
    }

    /** Logs a message under a tag of its own (the favourite checks' "fav" log). */
    public static void logWithTag(String tag, String message) {
        m4.y_2.l(tag, message);
    }
}
