package common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The clock of the IJK player's controls: the time of day shown when the controls come up; and
 * the toast of the media3 player's error listener.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** A toast of message for duration ms in style (see toast.ToastHelper.show). */
    public static void showToast(int duration, int style, String message) {
        toast.ToastHelper.show(duration, style, message);
    }

    /** The time now as "hh:mm a" (for example 09:41 PM) in the device's locale. */
    public static String getCurrentTime() {
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date());
    }
}
