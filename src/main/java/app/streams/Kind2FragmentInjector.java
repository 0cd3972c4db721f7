package app.streams;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for the injection of
 * HiltFragment kind 2 (StreamCategoryFragment).
 */
public interface Kind2FragmentInjector {
}
