/*
 * Creates threads through a delegate factory. It wraps each task in j_2 first, then names every
 * thread from a fixed prefix, the given name and a running count.
 */
package app.executor;

import androidx.appcompat.widget.j_2;

import app.threading.BaseThreadFactory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadNum = new AtomicInteger();
    public final ThreadFactory delegate;
    public final String name;
    public final ExecutorConfig callback;
    public final boolean preventThreadLocalExposure;

    public NamedThreadFactory(
            final BaseThreadFactory delegate,
            final String name,
            final boolean preventThreadLocalExposure) {
        callback = ExecutorConfig.DEFAULTS;

        this.delegate = delegate;
        this.name = name;
        this.preventThreadLocalExposure = preventThreadLocalExposure;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final j_2 wrapped = new j_2(this, runnable, 13);
        final Thread result = delegate.newThread(wrapped);
        // The counter starts at 0 and is atomic, so names stay distinct across calling threads.
        // For example, the name "disk" gives glide-disk-thread-0, then glide-disk-thread-1.
        result.setName("glide-" + name + "-thread-" + threadNum.getAndIncrement());
        return result;
    }
}
