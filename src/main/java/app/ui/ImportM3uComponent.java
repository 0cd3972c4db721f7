package app.ui;

/**
 * Marker type of the activity component, cast from it when ImportM3uActivity is injected (BaseHiltActivity).
 */
public interface ImportM3uComponent {
}
