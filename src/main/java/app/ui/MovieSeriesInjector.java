package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the MovieSeries screen's injection.
 */
public interface MovieSeriesInjector {
}
