package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the ExternalPlayer screen's injection.
 */
public interface ExternalPlayerInjector {
}
