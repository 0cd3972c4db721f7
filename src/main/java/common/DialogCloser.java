/*
 * Adapts a Dialog to the CastCallback season event by dismissing it, whichever season was chosen.
 */
package common;

import android.app.Dialog;

import app.cast.CastCallback;

/** Closes the series screen's season dialog once a season was picked in it. */
public final class DialogCloser implements CastCallback {
    private final Dialog dialog;

    public DialogCloser(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSeasonSelected(int season) {
        dialog.dismiss();
    }
}
