package app.toast;

/**
 * The recording notifier's toast: message for duration ms in the given style (1 success, 3 error)
 * on the app's context.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showToast(int duration, int style, String message) {
        toast.ToastHelper.show(duration, style, message);
    }
}
