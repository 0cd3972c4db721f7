/*
 * Adds a class-first get overload that only swaps its arguments into Glide's size-first get.
 */
package app.pool;

/** Glide's ArrayPool with the argument order DatabaseProvider calls get with (class first). */
public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {

    default <T> T get(Class<T> arrayClass, int size) {
        return get(size, arrayClass);
    }
}
