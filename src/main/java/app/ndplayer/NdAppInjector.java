package app.ndplayer;

/**
 * Marker type that the activity component (SingletonComponent) implements for the local media screens' injection.
 */
public interface NdAppInjector {
}
