package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the StreamCat screen's injection.
 */
public interface StreamCatInjector {
}
