/*
 * Keeps at most one progress dialog in a static field. show always runs hide first and then builds
 * a new dialog around a ProgressBar, and hide empties the field before it dismisses. selectedTab
 * is a separate static value that nothing in this class reads.
 */
package app.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The app's one loading indicator: a small modal dialog with a spinner that a screen shows while
 * it waits for a backup, a login, a search or a cast URL, and hides when the answer comes. Also
 * keeps the tab last shown by the local media player (0 video, 1 audio).
 */
public final class Logger {

    public static int selectedTab;

    private static Dialog dialog;

    private Logger() {
    }

    /** Shows the indicator over context; an earlier one is closed first. */
    public static void show(Context context) {
        hide();
        // A null context or a finishing activity gets no dialog, and because hide has already run,
        // the field stays null.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        Dialog progress = new Dialog(context);
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress.setContentView(new ProgressBar(context));
        // Neither back nor a touch outside closes it, so only hide removes it.
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        Window window = progress.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the spinner shows, without the dialog's
            // frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        progress.show();
        dialog = progress;
    }

    /** Closes the indicator if one is showing. */
    public static void hide() {
        Dialog progress = dialog;
        // The field is emptied before dismiss, so a repeated hide finds nothing, and a dialog that
        // is no longer showing is simply dropped.
        dialog = null;
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
