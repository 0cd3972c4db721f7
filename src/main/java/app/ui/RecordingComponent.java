package app.ui;

/**
 * Marker type of the activity component, cast from it when RecordingActivity is injected (BaseHiltActivity).
 */
public interface RecordingComponent {
}
