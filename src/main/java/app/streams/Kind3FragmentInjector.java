package app.streams;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for the injection of
 * HiltFragment kind 3 (ParentalCategoryFragment).
 */
public interface Kind3FragmentInjector {
}
