package app.streams;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for the injection of
 * LogFragment.
 */
public interface LogFragmentInjector {
}
