/*
 * Declares one call that schedules a LogItem with an attempt count and a force flag.
 */
package app.dispatch;

import app.events.LogItem;

/** Schedules an event's upload. */
public interface Scheduler {
    void schedule(LogItem item, int attempt, boolean force);
}
