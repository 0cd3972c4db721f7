package app.fragments;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for the category fragments' injection.
 */
public interface CategoryFragmentInjector {
}
