package app.ui;

/**
 * Marker type of the activity component, cast from it when BackUpActivity is injected (BaseHiltActivity).
 */
public interface BackUpComponent {
}
