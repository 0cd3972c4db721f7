package app.ndplayer;

/**
 * Marker type that the activity component (SingletonComponent) implements for the local media player's injection.
 */
public interface NdPlayerInjector {
}
