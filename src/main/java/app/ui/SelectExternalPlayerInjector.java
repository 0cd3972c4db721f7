package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the SelectExternalPlayer screen's injection.
 */
public interface SelectExternalPlayerInjector {
}
