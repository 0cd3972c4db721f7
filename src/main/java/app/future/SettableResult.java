/*
 * Makes AbstractFuture's protected set and setException public. Each returns false once the future
 * is done or cancelled, so only the first outcome sticks.
 */
package app.future;

import com.google.common.util.concurrent.AbstractFuture;

/** A future completed from outside, as Guava's (final) SettableFuture and WorkManager's. */
public final class SettableResult<V> extends AbstractFuture<V> {

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
