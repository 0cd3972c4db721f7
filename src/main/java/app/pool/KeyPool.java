/*
 * Bounded free list of SizeKey objects: obtain returns a released key or a new one, and offer
 * keeps at most 20 keys, dropping the rest.
 */
package app.pool;

import java.util.ArrayDeque;

/**
 * Glide's key pool (package-private there): hands out SizeKeys, reusing released ones, at most 20
 * kept. The constructor's int is the key type (0: SizeKey).
 */
public final class KeyPool {
    private final ArrayDeque<SizeKey> keys = new ArrayDeque<>();

    public KeyPool(int type) {
    }

    public Object obtain() {
        // A reused key keeps its old width, height and config until the caller overwrites them.
        SizeKey key = keys.poll();
        return key != null ? key : new SizeKey();
    }

    public void offer(SizeKey key) {
        if (keys.size() < 20) {
            keys.offer(key);
        }
    }
}
