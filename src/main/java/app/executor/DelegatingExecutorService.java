/*
 * Wraps a thread pool and forwards every ExecutorService call to it unchanged, including the
 * lifecycle methods and toString, adding no behavior of its own. Shutting down the wrapper
 * therefore shuts down the pool, and isShutdown and isTerminated report the pool's state. Results,
 * futures and exceptions from submit, invokeAll and invokeAny come straight from the pool.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Ten seconds in milliseconds: 10 × 1000 = 10000.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);

    public final ExecutorService delegate;
    /**
     * Static and volatile, so one value is shared by all instances and writes to it are visible
     * across threads.
     */
    public static volatile int threadCount;

    /**
     * Takes a ThreadPoolExecutor but keeps it only through the ExecutorService interface, so no
     * pool-specific methods are reachable here.
     */
    public DelegatingExecutorService(ThreadPoolExecutor executorService) {
        this.delegate = executorService;
    }

    @Override
    public final Future<?> submit(Runnable runnable) {
        return delegate.submit(runnable);
    }

    @Override
    public final void execute(Runnable runnable) {
        delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final <T> Future<T> submit(Callable<T> task) {
        return delegate.submit(task);
    }

    @Override
    public final <T> Future<T> submit(Runnable task, T result) {
        return delegate.submit(task, result);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(
            Collection<? extends Callable<T>> tasks,
            long timeout,
            TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public final <T> T invokeAny(
            Collection<? extends Callable<T>> tasks,
            long timeout,
            TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // TimeoutException and ExecutionException from the pool propagate unchanged.
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final List<Runnable> shutdownNow() {
        // Returns the tasks the pool never started, exactly as the pool reports them.
        return delegate.shutdownNow();
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
