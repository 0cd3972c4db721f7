/*
 * Forwards series calls from Java callers to StreamRepository, passing the caller's Continuation
 * straight through. Each method therefore returns whatever the suspend call gives: its value, or
 * the suspended marker when it suspends and later resumes that Continuation.
 */
package app.database2;

import com.velbevel.devplayer.models.StreamDataModel;

import kotlin.coroutines.Continuation;

/**
 * The series calls that MultiUserServiceContinuation, 2 and 3 resume: a Java face on
 * StreamRepository (fetchSeries and fetchSeriesInfo; fetchSeriesXtream is the Xtream series list,
 * the same get_series call as fetchSeries).
 */
public final class MainRepository {
    /**
     * Public and final, so Java callers can reach the repository directly; the constructor sets it
     * once.
     */
    public final StreamRepository repository;

    public MainRepository(StreamRepository repository) {
        this.repository = repository;
    }

    public Object fetchSeries(String primaryUrl, String streamUrl, Continuation continuation) {
        return repository.fetchSeries(primaryUrl, streamUrl, continuation);
    }

    public Object fetchSeriesXtream(String primaryUrl, String streamUrl, Continuation continuation) {
        return repository.fetchSeries(primaryUrl, streamUrl, continuation);
    }

    public Object fetchSeriesInfo(String primaryUrl, String thumbnail, StreamDataModel stream, Continuation continuation) {
        return repository.fetchSeriesInfo(primaryUrl, thumbnail, stream, continuation);
    }
}
