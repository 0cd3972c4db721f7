/*
 * Declares the callbacks for loads that start, complete, are cancelled or fail, and for media data
 * discarded upstream or downstream. Every callback gets the window index and the period id. Load
 * callbacks also get LoadEventInfo, which describes the request, and MediaLoadData, which
 * describes the media being loaded.
 */
package app.source;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

/**
 * Load events of a media source (media3 MediaSourceEventListener's role), each for a window
 * index and the period it concerns (null when it concerns no period).
 */
public interface SourceEventListener {
    void onLoadStarted(int windowIndex, DialogDismissListener mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, DialogDismissListener mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, DialogDismissListener mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    /**
     * The failure callback carries the IOException together with the wasCanceled flag, so an
     * implementer learns the cause and whether the load was cancelled in a single call.
     */
    void onLoadError(int windowIndex, DialogDismissListener mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    /**
     * Discard callbacks carry no LoadEventInfo, only the MediaLoadData of the dropped media.
     */
    void onUpstreamDiscarded(int windowIndex, DialogDismissListener mediaPeriodId, MediaLoadData mediaLoadData);

    void onDownstreamDiscarded(int windowIndex, DialogDismissListener mediaPeriodId, MediaLoadData mediaLoadData);
}
