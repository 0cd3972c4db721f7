package app.ui;

/**
 * Marker type of the activity component, cast from it when DashboardActivity is injected (BaseHiltActivity).
 */
public interface DashboardComponent {
}
