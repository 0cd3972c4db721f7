/*
 * Runnable that, when run, forwards one DRM event of a media period to the listener of the
 * SourceList held in a CompositeListener. The constructor fixes the owner, the period pair and the
 * selector. run casts the owner's second field to SourceList, reads its listener as a
 * DrmEventListener, unpacks the pair into a window index and an id, and then switches on the
 * selector.
 */
package app.player;

import android.util.Pair;

import app.media.CompositeListener;
import app.source.DialogDismissListener;

/**
 * Delivers a DRM event of a period on the source list's thread: selector 0 keys removed, 1 keys
 * loaded, 2 session acquired, 3 session released. The pair holds the window index and period id.
 */
public final class PeriodEventTask implements Runnable {
    private final CompositeListener owner;
    private final Pair mediaPeriod;
    private final int selector;

    public PeriodEventTask(CompositeListener owner, Pair mediaPeriod, int selector) {
        this.owner = owner;
        this.mediaPeriod = mediaPeriod;
        this.selector = selector;
    }

    @Override
    public void run() {
        app.drm.DrmEventListener listener = ((SourceList) owner.second).drmListener();
        // The pair's first must be a boxed Integer; a null there throws NullPointerException on
        // unboxing.
        int windowIndex = (Integer) mediaPeriod.first;
        DialogDismissListener id = (DialogDismissListener) mediaPeriod.second;
        switch (selector) {
            case 0:
                listener.onLoadRemoved(windowIndex, id);
                break;
            case 1:
                listener.onMediaLoaded(windowIndex, id);
                break;
            case 2:
                listener.onDrmSessionAcquired(windowIndex, id);
                break;
            // Every selector other than 0, 1 and 2 lands here, so any larger or negative value
            // also calls onLoadFinished.
            default:
                listener.onLoadFinished(windowIndex, id);
                break;
        }
    }
}
