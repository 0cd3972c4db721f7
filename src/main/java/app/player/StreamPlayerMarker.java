package app.player;

/**
 * Marker type, cast from the component for stream (movie and series) playback.
 */
public interface StreamPlayerMarker {
}
