package app.ui;

/**
 * Marker type of the activity component, cast from it when MultiUserActivity is injected (BaseHiltActivity).
 */
public interface MultiUserComponent {
}
