/*
 * Shows toasts for a stored Context through app.database.ToastMaker.make, which receives a
 * duration in milliseconds, a style number, the context and the text. Success messages use 2000 ms
 * and errors 3000 ms with a different style number. Resource ids are resolved with the stored
 * context at call time.
 */
package app.epg;

import android.content.Context;

import app.cast.AppConstants;
import text.StringUtils;

import com.velbevel.cineplay.R;

import ha.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class ToastMaker {
    public final Context context;

    public ToastMaker(Context context2) {
        this.context = context2;
    }

    /**
     * Static variant for callers without an instance; a null context shows nothing.
     */
    public static void showSuccessToast(Context context2, int resId) {
        if (context2 != null) {
            int toastStyle = AppConstants.TOAST_STYLE;
            app.database.ToastMaker.make(2000, 1, context2, context2.getString(resId)).show();
        }
    }

    /**
     * Resolves a string resource with the stored context; the result is passed to j_2.u before it
     * is returned.
     */
    public final String getString(int resId) {
        String string = this.context.getString(resId);
        j_2.u(string, "context.getString(message)");
        return string;
    }

    /**
     * Uses the same duration and style as showLongToastRes.
     */
    public final void showError(int resId) {
        int toastStyle = AppConstants.TOAST_STYLE;
        Context context2 = this.context;
        app.database.ToastMaker.make(3000, 3, context2, context2.getString(resId)).show();
    }

    /**
     * Requires a non-null message; an empty one shows nothing.
     */
    public final void showErrorMessage(String str) {
        if (!str.isEmpty()) {
            int toastStyle = AppConstants.TOAST_STYLE;
            app.database.ToastMaker.make(3000, 3, this.context, str).show();
        }
    }

    public final void showSuccess(int resId) {
        int toastStyle = AppConstants.TOAST_STYLE;
        Context context2 = this.context;
        app.database.ToastMaker.make(2000, 1, context2, context2.getString(resId)).show();
    }

    /**
     * Shows the backup_completed text, a space, then the given text; a null text leaves only the
     * space after it.
     */
    public final void showBackupCompleted(String str) {
        int toastStyle = AppConstants.TOAST_STYLE;
        Context context2 = this.context;
        app.database.ToastMaker.make(2000, 1, context2, StringUtils.concat(context2.getString(R.string.backup_completed), " ", str == null ? "" : str)).show();
    }

    /** A short information toast of a string resource (2 s). */
    public final void showShortToastRes(int resId) {
        Context context2 = this.context;
        app.database.ToastMaker.make(2000, 2, context2, context2.getString(resId)).show();
    }

    /** A long error toast of a string resource (3 s). */
    public final void showLongToastRes(int resId) {
        Context context2 = this.context;
        app.database.ToastMaker.make(3000, 3, context2, context2.getString(resId)).show();
    }

    /** A long error toast of a text (3 s): LoginCoroutine, RestoreBackupJob. */
    public final void showLongToast(String message) {
        app.database.ToastMaker.make(3000, 3, this.context, message).show();
    }

    /**
     * An information toast of a text (3 s), as the episode download click shows "already
     * downloaded" and "download in progress".
     */
    public final void showToast(String message) {
        app.database.ToastMaker.make(3000, 2, this.context, message).show();
    }
}
