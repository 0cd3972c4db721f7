package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the AddedExternalPlayer screen's injection.
 */
public interface AddedExternalPlayerInjector {
}
