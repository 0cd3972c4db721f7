/*
 * Immutable value holding a stream URL, a BatchedLogRequest and a label, all set once in the
 * constructor.
 */
package stream.source;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.net.URL;

public final class StreamSource {
    public final URL url;

    public final BatchedLogRequest resource;

    public final String label;

    public StreamSource(URL url, BatchedLogRequest resource, String label) {
        this.url = url;
        this.resource = resource;
        this.label = label;
    }
}
