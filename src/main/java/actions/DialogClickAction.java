/*
 * Closes the dialog it was given when its view is clicked.
 */
package actions;

import android.app.Dialog;
import android.view.View;

/**
 * A button that only closes its dialog: the cancel button of k_2's confirmation and sort dialogs
 * and the back row of IJKPlayerHelper's track dialog. The selector only tells the dialogs apart
 * (26 delete, 21 sort, 5 and 6 the track dialog).
 */
public final class DialogClickAction implements View.OnClickListener {
    public final Dialog dialog;
    public final int selector;

    public DialogClickAction(Dialog dialog, int selector) {
        this.dialog = dialog;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        // The selector is never read here, so every instance behaves the same way: a click only
        // dismisses the dialog.
        dialog.dismiss();
    }
}
