package app.adapters;

/**
 * Marks a category screen that reloads its list when asked (pull to refresh, changed data).
 */
public interface RefreshCallback {
}
