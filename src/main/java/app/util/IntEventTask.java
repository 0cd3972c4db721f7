/*
 * Captures the owner, a period pair and a value so the event can be queued now and delivered
 * later; run performs the delivery.
 */
package app.util;

import android.util.Pair;

import app.media.CompositeListener;
import app.player.SourceList;
import app.source.DialogDismissListener;

/**
 * Delivers a period event with an int on the source list's thread; selector 1: a DRM session
 * was acquired in that state.
 */
public final class IntEventTask implements Runnable {
    private final CompositeListener owner;
    private final Pair mediaPeriod;
    private final int value;
    private final int selector;

    public IntEventTask(CompositeListener owner, Pair mediaPeriod, int value, int selector) {
        this.owner = owner;
        this.mediaPeriod = mediaPeriod;
        this.value = value;
        this.selector = selector;
    }

    /**
     * The casts decide the types: owner.second must be a SourceList, and the pair must hold an
     * Integer and a DialogDismissListener, or run throws ClassCastException.
     */
    @Override
    public void run() {
        ((SourceList) owner.second).drmListener().dispatchEvent((Integer) mediaPeriod.first, (DialogDismissListener) mediaPeriod.second, value);
    }
}
