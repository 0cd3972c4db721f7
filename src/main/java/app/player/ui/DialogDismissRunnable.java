/*
 * Dismisses the dialog it was given when run; TrackSelectListener posts it 500 ms after a track
 * choice so the dialog closes shortly afterwards. Every action value, known or not, takes the same
 * path: check that the dialog is non-null, then dismiss it.
 */
package app.player.ui;

import android.app.Dialog;

import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissRunnable implements Runnable {

    /**
     * Set by the creator; TrackSelectListener passes 0, 1 or 2 depending on the track kind, and
     * run dismisses the dialog in each case.
     */
    public final int action;

    public final Dialog dialog;

    public DialogDismissRunnable(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
