package stream.source;

import resource.Resource;

import java.net.URL;

/**
 * Immutable triple of a stream URL, its resource and a display label; no field is null-checked.
 */
public final class StreamSource {
    public final URL url;

    public final Resource resource;

    public final String label;

    public StreamSource(URL url, Resource resource, String label) {
        this.url = url;
        this.resource = resource;
        this.label = label;
    }
}
