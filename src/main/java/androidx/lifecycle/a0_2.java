/*
 * Wraps a HashMap keyed by any object. get returns null both for an absent key and for a key
 * mapped to null, and put replaces any earlier value for that key. The selector is stored but
 * never read.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * A keyed cache that R8 merged under this name; the selector names its use. Written so far: 5,
 * the model loader cache of CompositeListener's type 13 (Glide's ModelLoaderCache): the loaders
 * built per model class.
 */
public final class a0_2 {
    public final int selector;
    public final Map<Object, Object> cache = new HashMap<>();

    public a0_2(int selector) {
        this.selector = selector;
    }

    public void clear() {
        cache.clear();
    }

    public Object get(Object key) {
        return cache.get(key);
    }

    public void put(Object key, Object value) {
        cache.put(key, value);
    }
}
