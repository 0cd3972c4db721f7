/*
 * Resumes the controller's playback when a dialog is canceled, for example by the back key or a
 * tap outside it. The controller is captured at construction and must not be null, or onCancel
 * throws.
 */
package app.player;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerCancelListener implements DialogInterface.OnCancelListener {
    public final ExoPlayerController controller;

    public PlayerCancelListener(ExoPlayerController exoPlayerController) {
        this.controller = exoPlayerController;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ExoPlayerController exoPlayerController = this.controller;
        Intrinsics.checkNotNullParameter(exoPlayerController, "this$0");
        exoPlayerController.resumePlayback();
    }
}
