package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the ShowExternalPlayerList screen's injection.
 */
public interface ShowExternalPlayerListInjector {
}
