/*
 * Holds one process-wide, thread-safe raw map that any code can reach through a static field.
 */
package app.cache.keys;

import java.util.concurrent.ConcurrentHashMap;

public abstract class KeyRegistry {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
