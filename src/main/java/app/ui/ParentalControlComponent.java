package app.ui;

/**
 * Marker type of the activity component, cast from it when ParentalControlActivity is injected (BaseHiltActivity).
 */
public interface ParentalControlComponent {
}
