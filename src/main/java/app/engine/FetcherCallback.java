/*
 * Declares how a fetch reports back: success passes the data with the key it came from and the key
 * tried, failure passes the exception, and reschedule asks for another run.
 */
package app.engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Told what a data fetcher produced (Glide's DataFetcherGenerator.FetcherReadyCallback):
 * reschedule asks for the job to run again on Glide's own thread.
 */
public interface FetcherCallback {
    void reschedule();

    void onDataFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Key attemptedKey);

    void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher fetcher, DataSource dataSource);
}
