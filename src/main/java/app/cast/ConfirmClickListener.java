/*
 * Button handler for a dialog. Mode 0 calls AppUtils.openPrimaryOption and any other mode calls
 * AppUtils.openSecondaryOption, both with the stored context, and the dialog is dismissed after
 * either call.
 */
package app.cast;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.internal.AppUtils;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final Context context;
    public final Dialog dialog;

    public ConfirmClickListener(Context context, Dialog dialog, int mode) {
        this.mode = mode;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        Context context = this.context;
        switch (mode) {
            case 0:
                AppUtils.openPrimaryOption(context);
                // Dismissal comes after the option call, so an exception thrown by that call
                // leaves the dialog open.
                dialog.dismiss();
                return;
            default:
                AppUtils.openSecondaryOption(context);
                dialog.dismiss();
                return;
        }
    }
}
