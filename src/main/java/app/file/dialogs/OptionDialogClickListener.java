/*
 * Maps each dialog option to a value passed to onStateChanged, then closes the dialog: option 0
 * sends 3, option 1 sends 2, and any other option sends 1. A null listener only skips the
 * notification, and the dialog is still dismissed.
 */
package app.file.dialogs;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.player.PlaybackStateListener;

import app.dialogs.ChoiceCallback;

public final class OptionDialogClickListener implements View.OnClickListener {
    public final int option;
    public final ChoiceCallback callback;
    public final Dialog dialog;

    public OptionDialogClickListener(PlaybackStateListener listener, Dialog dialog, int option) {
        this.option = option;
        // Stored as ChoiceCallback but only ever set from a PlaybackStateListener parameter, so
        // the casts in onClick cannot fail.
        this.callback = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ChoiceCallback optionItemClickListener = callback;
                // The listener is notified before the dialog closes.
                if (optionItemClickListener != null) {
                    ((PlaybackStateListener) optionItemClickListener).onStateChanged(3);
                }
                dialog.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ChoiceCallback optionItemClickListener1 = callback;
                if (optionItemClickListener1 != null) {
                    ((PlaybackStateListener) optionItemClickListener1).onStateChanged(2);
                }
                dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ChoiceCallback optionItemClickListener2 = callback;
                if (optionItemClickListener2 != null) {
                    ((PlaybackStateListener) optionItemClickListener2).onStateChanged(1);
                }
                dialog.dismiss();
                break;
        }
    }
}
