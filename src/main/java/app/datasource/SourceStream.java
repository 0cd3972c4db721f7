/*
 * Wraps an InputStream so that reads, skips and close go straight to it, with FilterInputStream
 * adding only the delegation.
 */
package app.datasource;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The bytes of a loaded URI handed to a parser (media3's DataSourceInputStream role): reads
 * through to the stream it wraps.
 */
public class SourceStream extends FilterInputStream {
    public SourceStream(InputStream in) {
        super(in);
    }
}
