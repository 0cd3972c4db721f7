package app.listeners;

/**
 * The screen that shows the result of the app-update check (the update activity).
 */
public interface AppUpdateListener {
}
