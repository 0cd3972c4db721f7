package app.cast;

/**
 * The style that the app's toasts are drawn with; the toast helpers read it before they build a
 * toast.
 */
public final class AppConstants {

    public static final int TOAST_STYLE = 0;

    /** Read (unused) by FileSizeFormatter.openUrl/openPlayStore before their toast. */
    public static final int INIT_FLAG = TOAST_STYLE;

    /** The name MultiUserFragment reads the toast style under. */
    public static final int state = TOAST_STYLE;

    /** The name the local media screen reads the toast style under. */
    public static final int flag = TOAST_STYLE;

    /**
     * The names the app/ui listeners (About, dialog, settings, language, profile, series detail)
     * read the toast style under before they show a toast.
     */
    public static final int toastMode = TOAST_STYLE;
    public static final int toastLength = TOAST_STYLE;
    public static final int value = TOAST_STYLE;
    public static final int DEFAULT_VALUE = TOAST_STYLE;
    public static final int count = TOAST_STYLE;
    public static final int DEFAULT_TYPE = TOAST_STYLE;

    /** The name the media3 player's error listener reads the toast style under. */
    public static final int toastStyle = TOAST_STYLE;

    /** The name the movie detail screen reads the toast style under. */
    public static final int gravity = TOAST_STYLE;

    private AppConstants() {
    }
}
