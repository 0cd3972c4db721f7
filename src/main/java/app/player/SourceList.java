/*
 * Pairs an event handler with one untyped listener object and hands that object out under two
 * interfaces, so a single listener serves both source and DRM events.
 */
package app.player;

import app.drm.DrmEventListener;
import app.source.SourceEventListener;
import app.util.EventHandler;

/**
 * The player's list of media sources (media3 MediaSourceList's role) as CompositeListener reads
 * it: the handler its events are posted to and the listener that receives them there.
 */
public class SourceList {
    public final EventHandler eventHandler;
    public final Object eventListener;

    public SourceList(EventHandler eventHandler, Object eventListener) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    /**
     * The cast is checked only at call time: a listener that does not implement the asked
     * interface throws ClassCastException here or in drmListener.
     */
    public SourceEventListener sourceListener() {
        return (SourceEventListener) eventListener;
    }

    public DrmEventListener drmListener() {
        return (DrmEventListener) eventListener;
    }
}
