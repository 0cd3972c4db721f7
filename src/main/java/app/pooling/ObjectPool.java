/*
 * Bounded, synchronized object pool: acquire hands out a released object or asks the
 * ParserCallback factory for a new one. release refuses once size objects are held.
 */
package app.pooling;

import java.util.ArrayDeque;

/** A synchronized pool: acquire reuses a released object or makes one with the factory. */
public final class ObjectPool {
    private final ArrayDeque<Object> pool = new ArrayDeque<>();
    private final int size;
    private final app.codec.ParserCallback factory;

    public ObjectPool(int size, app.codec.ParserCallback factory) {
        this.size = size;
        this.factory = factory;
    }

    public synchronized Object acquire() {
        Object item = pool.poll();
        return item != null ? item : factory.create();
    }

    public synchronized boolean release(Object item) {
        // When the pool is full the object is not kept and false is returned.
        if (pool.size() >= size) {
            return false;
        }
        // push and poll both work at the head of the deque, so the most recently released object
        // is handed out first.
        pool.push(item);
        return true;
    }
}
