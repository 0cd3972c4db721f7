package app.streams;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for the injection of
 * HiltFragment kind 0 (StreamCatFragment).
 */
public interface Kind0FragmentInjector {
}
