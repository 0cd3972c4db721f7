/*
 * Click listener that dismisses the dialog it was built with, whatever view was clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Closes its dialog when the button it is set on is clicked (the OK of the file details, the
 * cancel of the catch-up dialog). The kind only tells the callers apart.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    /**
     * The dialog must be non-null; a null dialog fails only at click time, with
     * NullPointerException.
     */
    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
