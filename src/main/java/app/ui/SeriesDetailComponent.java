package app.ui;

/**
 * Marker type of the activity component, cast from it when SeriesDetailActivity is injected (BaseHiltActivity).
 */
public interface SeriesDetailComponent {
}
