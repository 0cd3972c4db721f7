package app.ui;

/**
 * Marker type, cast from the application component when the Application (AppActivity) is
 * injected (HiltBaseApplication).
 */
public interface ApplicationComponent {
}
