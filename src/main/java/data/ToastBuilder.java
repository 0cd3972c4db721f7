package data;

import android.content.Context;
import android.widget.Toast;

import app.database.ToastMaker;

/** Builds the app's styled toast; the same toast as {@link ToastMaker#make}. */
public final class ToastBuilder {

    private ToastBuilder() {
    }

    public static Toast make(int duration, int style, Context context, String message) {
        return ToastMaker.make(duration, style, context, message);
    }
}
