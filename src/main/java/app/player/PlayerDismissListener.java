/*
 * Clears the controller's dialogShowing flag whenever a dialog is dismissed, whether by a button,
 * by canceling or from code, so the flag reads false once the dialog is gone. The controller must
 * not be null, or onDismiss throws.
 */
package app.player;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final ExoPlayerController controller;

    public PlayerDismissListener(ExoPlayerController exoPlayerController) {
        this.controller = exoPlayerController;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ExoPlayerController exoPlayerController = this.controller;
        Intrinsics.checkNotNullParameter(exoPlayerController, "this$0");
        exoPlayerController.dialogShowing = false;
    }
}
