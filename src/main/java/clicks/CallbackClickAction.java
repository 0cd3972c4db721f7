/*
 * Click handler that runs an optional ListItemAction and then dismisses the dialog it was built
 * with.
 */
package clicks;

import android.app.Dialog;
import android.view.View;

import app.dialog.ListItemAction;

/**
 * The "Delete" button of k_2.r0's confirmation dialog: runs the confirmed action (remove from a
 * list, delete a file) and closes the dialog. A null action only closes it.
 */
public final class CallbackClickAction implements View.OnClickListener {
    public final ListItemAction callback;
    public final Dialog dialog;
    public final int selector;

    public CallbackClickAction(ListItemAction callback, Dialog dialog, int selector) {
        this.callback = callback;
        this.dialog = dialog;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.execute();
        }
        // The dialog is dismissed whether or not an action was given. An exception thrown by
        // execute would skip the dismissal.
        dialog.dismiss();
    }
}
