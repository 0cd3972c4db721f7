package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the Log screen's injection.
 */
public interface LogInjector {
}
