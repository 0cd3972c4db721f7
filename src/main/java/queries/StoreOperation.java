/*
 * Holds an operation's kind, cutoff and target store. EventStore.runOperation calls run and hands
 * back its result, which here is always the boxed Integer 0.
 */
package queries;

import persistence.EventStore;

/** An operation on an event store; kind 1 removes the events older than the cutoff (none are kept here, so 0). Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public class StoreOperation {
    public final int kind;
    public final long cutoff;
    public final EventStore store;

    public StoreOperation(int kind, long cutoff, EventStore store) {
        this.kind = kind;
        this.cutoff = cutoff;
        this.store = store;
    }

    public Object run() {
        return 0;
    }
}
