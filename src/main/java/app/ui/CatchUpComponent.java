package app.ui;

/**
 * Marker type of the activity component, cast from it when CatchUpActivity is injected (BaseHiltActivity).
 */
public interface CatchUpComponent {
}
