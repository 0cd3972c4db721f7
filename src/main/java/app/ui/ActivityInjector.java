package app.ui;

/**
 * Marker type, cast from the activity component when a BaseActivity is injected.
 */
public interface ActivityInjector {
}
