package app.folders;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for the folders fragment's injection.
 */
public interface FoldersFragmentInjector {
}
