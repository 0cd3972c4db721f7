/*
 * Runs a stored ListItemAction and then dismisses the given dialog when the view is clicked. Every
 * value of type does the same two steps in the same order.
 */
package app.epg;

import android.app.Dialog;
import android.view.View;

import app.dialog.ListItemAction;

public final class AlertBoxClickListener implements View.OnClickListener {
    public final int type;
    public final ListItemAction callback;
    public final Dialog dialog;

    public AlertBoxClickListener(ListItemAction alertBoxCallBack, Dialog dialog, int type) {
        this.type = type;
        this.callback = alertBoxCallBack;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The action runs before dismiss, so it executes while the dialog is still
                // showing.
                this.callback.execute();
                this.dialog.dismiss();
                return;
            }
            default: {
                this.callback.execute();
                this.dialog.dismiss();
                return;
            }
        }
    }
}
