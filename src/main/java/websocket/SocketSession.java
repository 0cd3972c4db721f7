/*
 * Abstract base of a client WebSocket that holds what its steps share: the listener, fixed at
 * construction, the deflate settings the server answered, and a queue of outbound items. The queue
 * is typed as Object so that messages and close frames can wait in it together. Subclasses supply
 * every step: checking the upgrade response, starting the streams, reading, closing and failing.
 */
package websocket;

import connection.SocketStreams;
import connection.StreamExchange;
import http.HttpResponse;

import java.io.IOException;
import java.util.ArrayDeque;

/**
 * A client WebSocket after its upgrade request: checks the upgrade answer, starts its streams,
 * reads frames, closes with a code and reason, or fails (telling the listener).
 */
public abstract class SocketSession {
    /** The deflate parameters the server answered. */
    public DeflateSettings extensions;

    /** Messages and close frames waiting to be written. */
    public final ArrayDeque<Object> messageQueue = new ArrayDeque<>();

    /**
     * Final and set only by the constructor, so one session always reports to the same listener.
     */
    public final Listener listener;

    protected SocketSession(Listener listener) {
        this.listener = listener;
    }

    /** Throws when the response is not a valid 101 upgrade. */
    public abstract void checkUpgrade(HttpResponse response, StreamExchange exchange) throws IOException;

    public abstract void startStreams(String name, SocketStreams streams) throws IOException;

    public abstract void readLoop() throws IOException;

    public abstract boolean close(int code, String reason);

    public abstract void fail(Exception e, HttpResponse response);

    /** Hears the socket open. */
    public interface Listener {
        /**
         * Receives the session itself along with the upgrade response it opened on.
         */
        void onOpen(SocketSession session, HttpResponse response);
    }
}
