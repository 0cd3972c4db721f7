package injection;

/**
 * Marker type, cast from the activity component when the local media DetailActivity is injected.
 */
public interface DetailActivityComponent {
}
