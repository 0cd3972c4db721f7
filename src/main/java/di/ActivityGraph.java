/*
 * Declares the two getters that fragments call on the activity component; the component, not this
 * interface, builds what they return.
 */
package di;

import app.epg.PlayerMenuHelper;
import app.media.CoroutineHolder;

/**
 * The activity component's builders that fragments take their helpers from (HiltFragment):
 * each call makes a new instance over the shared databases.
 */
public interface ActivityGraph {

    PlayerMenuHelper newImportService();

    CoroutineHolder newRepository();
}
