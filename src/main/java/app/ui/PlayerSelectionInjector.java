package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the PlayerSelection screen's injection.
 */
public interface PlayerSelectionInjector {
}
