package util;

/**
 * Logs a failure of a database call under the class name of the database that failed.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logError(Object owner, String message) {
        m4.y_2.k(owner, message);
    }
}
