/*
 * Recycles WriteLock objects through a bounded queue, so a new cache key does not always need to
 * allocate a lock.
 */
package app.cache;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Keeps released WriteLocks for reuse, at most 10 (Glide DiskCacheWriteLocker's pool); the int
 * only picks this constructor.
 */
public final class WriteLockPool {
    private static final int MAX_POOL_SIZE = 10;
    private final Queue<WriteLock> pool = new ArrayDeque<>();

    public WriteLockPool(int unused) {
    }

    /** A pooled lock, or a new one when the pool is empty. */
    public WriteLock obtain() {
        WriteLock result;
        // Only the poll holds the pool's monitor; building a new lock needs no shared state.
        synchronized (pool) {
            result = pool.poll();
        }
        return result != null ? result : new WriteLock();
    }

    public void offer(WriteLock writeLock) {
        synchronized (pool) {
            // A lock offered once ten are already pooled is dropped and left to the garbage
            // collector.
            if (pool.size() < MAX_POOL_SIZE) {
                pool.offer(writeLock);
            }
        }
    }
}
