package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the Dashboard screen's injection.
 */
public interface DashboardInjector {
}
