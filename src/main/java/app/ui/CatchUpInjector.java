package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the CatchUp screen's injection.
 */
public interface CatchUpInjector {
}
