package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the MultiUser screen's injection.
 */
public interface MultiUserInjector {
}
