/*
 * Runs one of several deferred actions chosen by selector, with three untyped slots whose meaning
 * depends on that selector. Selector 14 reruns the stream filter with a query string, and 15 loads
 * a media item into a cast client. Any other selector throws IllegalStateException when run, so
 * each caller must pair its slot values with the matching selector.
 */
package androidx.emoji2.text;

import android.content.Context;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * A task of the app that R8 merged under this name; the selector picks which. 14, the stream
 * list's delayed search: filter (second) the StreamCategoryFragment3 by (first) the typed query;
 * 15, load (first) a remote media client with (second) the media info, playing from the start,
 * and watch the load with the cast callback that opens the expanded controls (third, a context).
 * Other selectors belong to their callers' owners and are not written yet.
 */
public final class n_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int selector;

    public n_2(Object first, Object second, Object third, int selector) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 14:
                app.streams.StreamCategoryFragment3.filterStreams((app.streams.StreamCategoryFragment3) second, (String) first);
                return;
            case 15: {
                RemoteMediaClient client = (RemoteMediaClient) first;
                // A null client ends the task quietly, before any callback is registered or load
                // is sent.
                if (client == null) {
                    return;
                }
                // The callback is registered before load so that it cannot miss the result of this
                // load.
                client.registerCallback(new app.cast2.CastLaunchCallback((Context) third, client));
                MediaLoadRequestData.Builder builder = new MediaLoadRequestData.Builder();
                builder.setMediaInfo((MediaInfo) second);
                builder.setAutoplay(Boolean.TRUE);
                // A start time of 0 ms makes the item play from its beginning, whatever position
                // it was last left at.
                builder.setCurrentTime(0L);
                client.load(builder.build());
                return;
            }
            default:
                throw new IllegalStateException("n_2 selector " + selector + " is not written");
        }
    }
}
