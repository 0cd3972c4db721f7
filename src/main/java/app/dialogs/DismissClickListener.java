/*
 * Closes the dialog it was built with when its view is clicked, taking no further action.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel button of a confirmation dialog (the refresh-data dialog): closes the dialog and
 * leaves everything as it was. The owner and the kind are kept only to tell the callers apart.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Object owner;
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Object owner, Dialog dialog, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is final and set once, so this listener always closes the same dialog, which
        // must be non-null.
        this.dialog.dismiss();
    }
}
