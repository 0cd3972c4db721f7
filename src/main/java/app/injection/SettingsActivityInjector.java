package app.injection;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for fragments of the Settings screen.
 */
public interface SettingsActivityInjector {
}
