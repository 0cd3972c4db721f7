package app.ui;

/**
 * Marker type of the activity component, cast from it when ImportActivity is injected (BaseHiltActivity).
 */
public interface ImportComponent {
}
