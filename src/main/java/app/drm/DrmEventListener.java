/*
 * Declares the callbacks a media source uses to report DRM session events. Every call names the
 * window index and the period it belongs to. Apart from dispatchEvent's state, only the error call
 * carries extra data.
 */
package app.drm;

import app.source.DialogDismissListener;

/**
 * DRM session events of a media source (media3 DrmSessionEventListener's role), each for a
 * window index and the period it concerns.
 */
public interface DrmEventListener {
    /** A session was acquired; state is the session's state. */
    void dispatchEvent(int windowIndex, DialogDismissListener mediaPeriodId, int state);

    /**
     * Acquisition reported without a state value.
     */
    void onDrmSessionAcquired(int windowIndex, DialogDismissListener mediaPeriodId);

    /** Keys were loaded. */
    void onMediaLoaded(int windowIndex, DialogDismissListener mediaPeriodId);

    /** Keys were removed. */
    void onLoadRemoved(int windowIndex, DialogDismissListener mediaPeriodId);

    /** The session was released. */
    void onLoadFinished(int windowIndex, DialogDismissListener mediaPeriodId);

    /** The session manager failed. */
    void onLoadError(int windowIndex, DialogDismissListener mediaPeriodId, Exception error);
}
