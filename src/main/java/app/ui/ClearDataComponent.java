package app.ui;

/**
 * Marker type of the activity component, cast from it when ClearActivity is injected (BaseHiltActivity).
 */
public interface ClearDataComponent {
}
