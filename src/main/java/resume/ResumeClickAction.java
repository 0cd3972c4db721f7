/*
 * Maps one resume-dialog button to a PlaybackStateListener code. The dialog is closed first, then
 * onStateChanged runs with the code that matches the selector.
 */
package resume;

import android.app.Dialog;
import android.view.View;

import app.player.PlaybackStateListener;

/**
 * A button of k_2.s0's resume dialog: closes the dialog and tells the player the choice. Selector
 * 0 is the cancel icon, 1 "Resume", 2 "Start over"; the listener takes 3 (cancel), 2 (resume) and
 * 1 (start from zero).
 */
public final class ResumeClickAction implements View.OnClickListener {
    public final PlaybackStateListener callback;
    public final Dialog dialog;
    public final int selector;

    public ResumeClickAction(PlaybackStateListener callback, Dialog dialog, int selector) {
        this.callback = callback;
        this.dialog = dialog;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the callback runs, so it is already gone when the player
        // reacts to the choice.
        dialog.dismiss();
        switch (selector) {
            case 0:
                callback.onStateChanged(3);
                break;
            case 1:
                callback.onStateChanged(2);
                break;
            // Any selector other than 0 or 1 lands here and starts from zero.
            default:
                callback.onStateChanged(1);
                break;
        }
    }
}
