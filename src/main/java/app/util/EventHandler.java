package app.util;

/** The thread a source list delivers its events on (media3 HandlerWrapper's role). */
public interface EventHandler {
}
