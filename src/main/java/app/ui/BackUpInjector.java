package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the BackUp screen's injection.
 */
public interface BackUpInjector {
}
