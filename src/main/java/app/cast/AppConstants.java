/*
 * Holds compile-time constants; the private constructor keeps the class from being instantiated.
 */
package app.cast;

/**
 * The style that the app's toasts are drawn with; the toast helpers read it before they build a
 * toast.
 */
public final class AppConstants {

    public static final int TOAST_STYLE = 0;

    private AppConstants() {
    }
}
