/*
 * Pairs untyped database and scheduler references, both fixed at construction and readable by any
 * caller.
 */
package app.dispatch;

/** The event database and the scheduler that ActionHandler's default kind reschedules with. */
public class JobContext {
    public final Object database;
    public final Object scheduler;

    public JobContext(Object database, Object scheduler) {
        this.database = database;
        this.scheduler = scheduler;
    }
}
