/*
 * Static helpers that screens call: two app-bar strings formatted from the current moment in the
 * default locale, a check that rethrows the fatal throwables and returns for all others, and an
 * error logger tagged by the caller's class. None of them keeps state, and each date helper builds
 * a new formatter on every call.
 */
package views;

/**
 * Rethrows the errors that must not be swallowed by a callback's catch (virtual machine errors,
 * thread death, linkage errors); other throwables return and are handled by the caller.
 */
public final class ViewBindings {
    /**
     * Private and empty, so the class is only used through its static methods.
     */
    private ViewBindings() {
    }

    /**
     * The clock of a screen's app bar (tvTime): the time now, in the "time_format" setting
     * ("hh:mm a" unless the 24-hour "HH:mm" was chosen).
     */
    public static String getTitle() {
        String format = app.prefs.AppPreferences.getString("time_format", "hh:mm a");
        return new java.text.SimpleDateFormat(format == null ? "hh:mm a" : format, java.util.Locale.getDefault())
                .format(new java.util.Date());
    }

    /** The date line of a screen's app bar (tvDate): today, as "EEE, dd MMM yyyy". */
    public static String getSubtitle() {
        return new java.text.SimpleDateFormat("EEE, dd MMM yyyy", java.util.Locale.getDefault()).format(new java.util.Date());
    }

    /**
     * Tests VirtualMachineError, then ThreadDeath, then LinkageError; any other throwable, and
     * null (instanceof is false for null), makes the method return normally so the caller can
     * handle it.
     */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /**
     * Logs an error that a database call caught and swallowed (its cause as text), under the
     * simple class name of the database or view model that caught it.
     */
    public static void reportError(Object source, String message) {
        // A null source logs under the tag "Database", and String.valueOf turns a null message
        // into the text "null" instead of throwing.
        android.util.Log.e(source == null ? "Database" : source.getClass().getSimpleName(), String.valueOf(message));
    }
}
