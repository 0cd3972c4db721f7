package app.streams;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for the injection of
 * HiltFragment kind 6 (UpdateParentalPasswordFragment).
 */
public interface Kind6FragmentInjector {
}
