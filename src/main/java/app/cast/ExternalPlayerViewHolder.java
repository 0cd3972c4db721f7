/*
 * Handles a click by closing the dialog and then trying two view intents built from the app's own
 * package name, so the listing opened always belongs to the build that is running.
 */
package app.cast;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Positive button of the local media MainActivity's rate-us dialog (selector 1): the dialog
 * closes and the app's store listing opens, through the store app's own link first and the web
 * link when no store app is there; with neither, nothing more happens.
 */
public final class ExternalPlayerViewHolder implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int selector;

    public ExternalPlayerViewHolder(Activity activity, Dialog dialog, int selector) {
        this.activity = activity;
        this.dialog = dialog;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is closed first, so it is gone even when neither intent can start.
        this.dialog.dismiss();
        String packageName = this.activity.getPackageName();
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException e1) {
                // Only a stack trace is printed; the user sees no message.
                e1.printStackTrace();
            }
        }
    }
}
