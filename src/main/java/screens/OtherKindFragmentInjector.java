package screens;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for the injection of
 * the HiltFragment kinds without a field of their own (FoldersFragment, kind 7).
 */
public interface OtherKindFragmentInjector {
}
