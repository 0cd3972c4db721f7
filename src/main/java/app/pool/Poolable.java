/*
 * Implemented by pooled objects that return themselves to their pool.
 */
package app.pool;

/** A key that goes back to its pool when offered. */
public interface Poolable {
    void offer();
}
