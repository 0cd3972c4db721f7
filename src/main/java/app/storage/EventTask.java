/*
 * A Handler that keeps the EventDatabase and kind it was built with; apply returns null whatever
 * its input.
 */
package app.storage;

/** A database step of an EventDatabase, chosen by kind; it returns no result. */
public final class EventTask implements Handler {
    public final EventDatabase database;
    public final int kind;

    public EventTask(EventDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        return null;
    }
}
