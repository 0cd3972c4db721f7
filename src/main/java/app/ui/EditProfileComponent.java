package app.ui;

/**
 * Marker type of the activity component, cast from it when EditProfileActivity is injected (BaseHiltActivity).
 */
public interface EditProfileComponent {
}
