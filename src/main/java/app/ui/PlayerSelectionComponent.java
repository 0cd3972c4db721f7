package app.ui;

/**
 * Marker type of the activity component, cast from it when PlayerSelectionActivity is injected (BaseHiltActivity).
 */
public interface PlayerSelectionComponent {
}
