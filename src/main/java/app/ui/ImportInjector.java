package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the Import screen's injection.
 */
public interface ImportInjector {
}
