/*
 * Delegates to m4.y_2.k, which logs at error level with the owner's simple class name as the tag.
 */
package logging;

/**
 * Logs a failure of a database call under the class name of the database that failed.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logError(Object owner, String message) {
        m4.y_2.k(owner, message);
    }
}
