package app.player;

/**
 * Marker type, cast from the component for live playback.
 */
public interface LivePlayerMarker {
}
