/*
 * A static factory that cannot be instantiated; it passes its size and factory unchanged to a new
 * ObjectPool.
 */
package app.factories;

/** Glide's FactoryPools.threadSafe role: a pool of at most size objects made by the factory. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static app.pooling.ObjectPool createPool(int size, app.codec.ParserCallback factory) {
        return new app.pooling.ObjectPool(size, factory);
    }
}
