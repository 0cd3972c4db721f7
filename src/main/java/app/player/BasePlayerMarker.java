package app.player;

/**
 * Marker type, cast from the component when a player activity (HiltBaseActivity) is injected.
 */
public interface BasePlayerMarker {
}
