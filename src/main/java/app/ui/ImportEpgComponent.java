package app.ui;

/**
 * Marker type of the activity component, cast from it when ImportEPGActivity is injected (BaseHiltActivity).
 */
public interface ImportEpgComponent {
}
