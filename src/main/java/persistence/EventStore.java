/*
 * Holds a store's clock and settings and runs an operation by delegating to StoreOperation.run,
 * returning its result unchanged.
 */
package persistence;

import queries.StoreOperation;

/** An event store with its clock and configuration; runOperation runs an operation on it. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public class EventStore implements Store {
    public Object clock;
    /**
     * Created with the store, so config is non-null until the public field is reassigned; maxAgeMs
     * starts at 0.
     */
    public Config config = new Config();

    public Object runOperation(StoreOperation operation) {
        return operation.run();
    }

    /** The store's settings: events older than maxAgeMs are removed. */
    public static class Config {
        public long maxAgeMs;
    }
}
