/*
 * One static, writable value; a change reaches every later reader.
 */
package common;

/** The duration, in milliseconds, that the detail screens' toasts use. */
public final class ToastSettings {
    public static int toastDuration = 3000;

    private ToastSettings() {
    }
}
