/*
 * Pairs a reentrant lock with a count of the threads that use it.
 */
package app.cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock of one disk cache key (Glide DiskCacheWriteLocker's WriteLock): the lock and how many
 * threads hold or wait for it.
 */
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    /**
     * Nothing here guards this count, so whoever changes it must synchronize those updates
     * themselves.
     */
    public int interestedThreads;
}
