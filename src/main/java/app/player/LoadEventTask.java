/*
 * Packs one load event's details into a Runnable. run takes the listener from the SourceList in
 * owner.second and unpacks mediaPeriod into window index and id. It then chooses the callback by
 * selector, so a single task class serves all three kinds of load event.
 */
package app.player;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import app.media.CompositeListener;
import app.source.DialogDismissListener;

/**
 * Delivers a load event on the source list's thread: selector 0 started, 1 completed, 2
 * canceled.
 */
public final class LoadEventTask implements Runnable {
    private final CompositeListener owner;
    private final Pair mediaPeriod;
    private final LoadEventInfo loadEventInfo;
    private final MediaLoadData mediaLoadData;
    private final int selector;

    public LoadEventTask(CompositeListener owner, Pair mediaPeriod, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int selector) {
        this.owner = owner;
        this.mediaPeriod = mediaPeriod;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.selector = selector;
    }

    @Override
    public void run() {
        app.source.SourceEventListener listener = ((SourceList) owner.second).sourceListener();
        // This cast unboxes first: a null first element throws NullPointerException and a
        // non-Integer throws ClassCastException.
        int windowIndex = (Integer) mediaPeriod.first;
        DialogDismissListener id = (DialogDismissListener) mediaPeriod.second;
        // Any value other than 0 or 1 reaches the last branch, so a selector of 3 reports the load
        // as canceled.
        if (selector == 0) {
            listener.onLoadStarted(windowIndex, id, loadEventInfo, mediaLoadData);
        } else if (selector == 1) {
            listener.onLoadCompleted(windowIndex, id, loadEventInfo, mediaLoadData);
        } else {
            listener.onLoadCanceled(windowIndex, id, loadEventInfo, mediaLoadData);
        }
    }
}
