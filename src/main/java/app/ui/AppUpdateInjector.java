package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the AppUpdate screen's injection.
 */
public interface AppUpdateInjector {
}
