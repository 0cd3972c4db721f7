package app.streams;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for the injection of
 * HiltFragment kind 4 (SettingsMenuFragment).
 */
public interface Kind4FragmentInjector {
}
