package app.ui;

/**
 * Marker type of the activity component, cast from it when AddedExternalPlayerActivity is injected (BaseHiltActivity).
 */
public interface AddedExternalPlayerComponent {
}
