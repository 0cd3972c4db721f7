package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the EditProfile screen's injection.
 */
public interface EditProfileInjector {
}
