package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the stream adapter's injection.
 */
public interface StreamAdapterHolder {
}
