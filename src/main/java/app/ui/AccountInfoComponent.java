package app.ui;

/**
 * Marker type of the activity component, cast from it when AccountInfoActivity is injected (BaseHiltActivity).
 */
public interface AccountInfoComponent {
}
