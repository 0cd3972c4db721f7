/*
 * Packs one discard event into a Runnable. run takes the listener from the SourceList in
 * owner.second. It unpacks mediaPeriod into the Integer window index and the DialogDismissListener
 * id, then calls the upstream or the downstream discard callback.
 */
package app.player;

import android.util.Pair;

import androidx.media3.exoplayer.source.MediaLoadData;

import app.media.CompositeListener;
import app.source.DialogDismissListener;

/**
 * Delivers a discard event on the source list's thread: selector 0 upstream, 1 downstream.
 */
public final class MediaLoadDataTask implements Runnable {
    private final CompositeListener owner;
    private final Pair mediaPeriod;
    private final MediaLoadData mediaLoadData;
    private final int selector;

    public MediaLoadDataTask(CompositeListener owner, Pair mediaPeriod, MediaLoadData mediaLoadData, int selector) {
        this.owner = owner;
        this.mediaPeriod = mediaPeriod;
        this.mediaLoadData = mediaLoadData;
        this.selector = selector;
    }

    @Override
    public void run() {
        // The listener is fetched when run executes, not when the task is built.
        app.source.SourceEventListener listener = ((SourceList) owner.second).sourceListener();
        int windowIndex = (Integer) mediaPeriod.first;
        DialogDismissListener id = (DialogDismissListener) mediaPeriod.second;
        // Any selector other than 0 counts as downstream, so 1 and 2 both call
        // onDownstreamDiscarded.
        if (selector == 0) {
            listener.onUpstreamDiscarded(windowIndex, id, mediaLoadData);
        } else {
            listener.onDownstreamDiscarded(windowIndex, id, mediaLoadData);
        }
    }
}
