package app.fragments;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for the stream fragments' injection.
 */
public interface StreamFragmentInjector {
}
