package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the ImportEpg screen's injection.
 */
public interface ImportEpgInjector {
}
