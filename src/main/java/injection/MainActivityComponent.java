package injection;

/**
 * Marker type, cast from the activity component when the local media MainActivity is injected.
 */
public interface MainActivityComponent {
}
