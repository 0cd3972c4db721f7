package app.streams;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for the injection of
 * HiltFragment kind 5 (StreamCategoryFragment3).
 */
public interface Kind5FragmentInjector {
}
