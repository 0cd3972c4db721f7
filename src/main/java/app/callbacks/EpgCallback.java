/*
 * Delivers a channel's current programme to its list row: it casts the stored target to
 * ChannelViewHolder and posts each update to the view's own thread.
 */
package app.callbacks;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.channels.ChannelViewHolder;
import app.handlers.ItemCallbackHandler;

/**
 * Shows the EPG result of one channel row: kind 1 writes the current programme title and its
 * progress into the row's programme name and time-line bar.
 */
public final class EpgCallback implements ItemCallbackHandler {
    public final Object target;
    public final int kind;

    public EpgCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void setTitle(String title) {
        ChannelViewHolder holder = (ChannelViewHolder) this.target;
        TextView programName = holder.programNameView;
        if (programName != null) {
            // post queues the change on the view's UI thread, so setTitle may be called from a
            // background thread; a null view is skipped.
            programName.post(() -> programName.setText(title));
        }
    }

    @Override
    public final void setProgress(int percent) {
        ChannelViewHolder holder = (ChannelViewHolder) this.target;
        ProgressBar bar = holder.progressBar;
        if (bar != null) {
            bar.post(() -> bar.setProgress(percent));
        }
    }
}
