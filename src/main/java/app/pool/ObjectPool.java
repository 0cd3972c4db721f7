package app.pool;

import androidx.core.util.Pools;

/** A thread-safe pool of at most maxPoolSize reusable objects (androidx.core's Pools). */
public final class ObjectPool extends Pools.SynchronizedPool {

    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
