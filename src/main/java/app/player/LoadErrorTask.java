/*
 * Packs one load error's details into a Runnable that can be handed to another thread. run unpacks
 * mediaPeriod into window index and id, then calls onLoadError on the listener of the SourceList
 * held in owner.second.
 */
package app.player;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

import app.media.CompositeListener;
import app.source.DialogDismissListener;

/** Delivers a load error on the source list's thread (selector 0). */
public final class LoadErrorTask implements Runnable {
    private final CompositeListener owner;
    /**
     * first must be an Integer window index and second a DialogDismissListener, or run throws
     * ClassCastException.
     */
    private final Pair mediaPeriod;
    private final LoadEventInfo loadEventInfo;
    private final MediaLoadData mediaLoadData;
    private final IOException error;
    private final boolean wasCanceled;

    public LoadErrorTask(CompositeListener owner, Pair mediaPeriod, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled, int selector) {
        this.owner = owner;
        this.mediaPeriod = mediaPeriod;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    /**
     * The listener is looked up when run executes, not when the task is built.
     */
    @Override
    public void run() {
        ((SourceList) owner.second).sourceListener().onLoadError((Integer) mediaPeriod.first, (DialogDismissListener) mediaPeriod.second, loadEventInfo, mediaLoadData, error, wasCanceled);
    }
}
