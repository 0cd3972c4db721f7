package app.database;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast (ToastMaker.make) under the name that app.epg.ToastMaker calls it by, where the
 * simple name ToastMaker is its own.
 */
public final class CustomToast {

    private CustomToast() {
    }

    public static Toast make(int duration, int style, Context context, String message) {
        return ToastMaker.make(duration, style, context, message);
    }
}
