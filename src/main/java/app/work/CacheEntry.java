/*
 * Only holds the work id it was made for; the id is final.
 */
package app.work;

/** The start token of one piece of work (WorkManager's StartStopToken): made once per work id. */
public class CacheEntry {
    public final Object id;

    public CacheEntry(Object id) {
        this.id = id;
    }
}
