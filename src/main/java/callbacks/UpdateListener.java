package callbacks;

import app.listeners.AppUpdateListener;

/**
 * The screen that shows the result of the update check (AppUpdateActivity); the update observers
 * hand the version they got back to it.
 */
public interface UpdateListener extends AppUpdateListener {
}
