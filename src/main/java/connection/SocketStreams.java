/*
 * Pairs the read side and write side of one connection with the client flag; all three are fixed
 * at construction, and subclasses supply close.
 */
package connection;

import java.io.Closeable;

import okio.BufferedSink;
import okio.BufferedSource;

/** The byte streams of an upgraded WebSocket connection (client side when client is true). */
public abstract class SocketStreams implements Closeable {
    public final boolean client;
    public final BufferedSource source;
    public final BufferedSink sink;

    protected SocketStreams(boolean client, BufferedSource source, BufferedSink sink) {
        this.client = client;
        this.source = source;
        this.sink = sink;
    }
}
