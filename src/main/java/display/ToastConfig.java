/*
 * Both values are compile-time constants, so Java callers inline them and must be rebuilt to see a
 * change.
 */
package display;

/** The toast style index used when a caller does not choose one. */
public final class ToastConfig {
    public static final int DEFAULT_INDEX = 0;

    /** The toast type read before a toast is shown (app.cast.ExitOrSettingsClickListener); the default style. */
    public static final int type = DEFAULT_INDEX;

    private ToastConfig() {
    }
}
