package util;

import android.content.Context;

import app.dialogs.DialogUtils;

/**
 * The confirmation dialog under the name the profile list uses; see {@link DialogUtils}. The
 * trailing int of the callers has no meaning the code shows; the dialog stays modal.
 */
public final class Dialogs {
    private Dialogs() {
    }

    public static void showConfirmDialog(Context context, String title, String message, Object callback,
                                         String positiveText, String negativeText, int flags) {
        DialogUtils.showConfirmDialog(context, title, message, callback, positiveText, negativeText, false);
    }
}
