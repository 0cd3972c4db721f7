/*
 * Callers get streams through newSocketStreams and report through complete which directions
 * finished and any IOException.
 */
package connection;

import java.io.IOException;

/** The exchange of a WebSocket upgrade: hands out its streams, or completes (ends) it. */
public interface StreamExchange {
    SocketStreams newSocketStreams() throws IOException;

    void complete(boolean requestDone, boolean responseDone, IOException e);
}
