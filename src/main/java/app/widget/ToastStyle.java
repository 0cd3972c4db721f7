/*
 * Holds one int constant; the private constructor stops instances.
 */
package app.widget;

/** The toast style used when a caller does not choose one. */
public final class ToastStyle {
    public static final int DEFAULT = 0;

    private ToastStyle() {
    }
}
