package app.streams;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for the injection of
 * HiltFragment kind 1 (StreamCategoryFragment2).
 */
public interface Kind1FragmentInjector {
}
