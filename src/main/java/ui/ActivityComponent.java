package ui;

/**
 * Marker type, cast from the activity component when EnterActivity is injected.
 */
public interface ActivityComponent {
}
