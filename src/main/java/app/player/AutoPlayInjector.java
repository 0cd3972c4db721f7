package app.player;

/**
 * Marker type that the activity component (SingletonComponent) implements for a player screen's injection.
 */
public interface AutoPlayInjector {
}
