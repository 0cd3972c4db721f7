/*
 * Moves StreamCatDialogFragment.lastPosition through the indices of
 * BasePlayerActivity2.audioTracks and calls selectCategory after each move, or closes the dialog.
 * lastPosition is shared state on the host, so each click starts from where the previous one left
 * it.
 */
package app.autoplay;

import android.app.Dialog;
import android.view.View;

import app.player.BasePlayerActivity2;

/**
 * Click handler for the stream category dialog: action 0 steps back,
 * action 1 steps forward, the other actions dismiss the dialog.
 */
public final class PlaybackControlListener implements View.OnClickListener {

    public final int action;
    public final StreamCatDialogFragment host;

    public PlaybackControlListener(StreamCatDialogFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                int i = StreamCatDialogFragment.DEFAULT_POSITION;
                ha.j_2.v(host, "this$0");
                int i2 = host.lastPosition;
                // Stepping back from 0 wraps to the last index; for example, with 3 tracks, 0
                // becomes 2.
                if (i2 == 0) {
                    host.lastPosition = BasePlayerActivity2.audioTracks.size() - 1;
                } else {
                    int i3 = i2 - 1;
                    host.lastPosition = i3;
                    // Reached only when the position was already negative, in which case it is
                    // clamped to 0.
                    if (i3 < 0) {
                        host.lastPosition = 0;
                    }
                }
                // Called after lastPosition is written, so it sees the new value.
                host.selectCategory();
            }
            case 1 -> {
                int i = StreamCatDialogFragment.DEFAULT_POSITION;
                ha.j_2.v(host, "this$0");
                int i4 = host.lastPosition;
                // Wraps to 0 after the last track index.
                if (i4 == BasePlayerActivity2.audioTracks.size() - 1) {
                    host.lastPosition = 0;
                } else {
                    // Every other index moves up by one; for example, with 3 tracks, 1 becomes 2,
                    // and the next click wraps 2 to 0.
                    host.lastPosition = i4 + 1;
                }
                host.selectCategory();
            }
            case 2 -> {
                int i = StreamCatDialogFragment.DEFAULT_POSITION;
                ha.j_2.v(host, "this$0");
                // Dismisses only if a dialog is present, and lastPosition is left unchanged.
                Dialog dialog = host.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            default -> {
                int i = StreamCatDialogFragment.DEFAULT_POSITION;
                ha.j_2.v(host, "this$0");
                Dialog dialog = host.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }
}
