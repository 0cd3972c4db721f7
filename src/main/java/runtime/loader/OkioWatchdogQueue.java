/*
 * Gives a watchdog loop the four operations it needs on okio's timeout queue. It can read and
 * clear the head, wait under the queue lock for the next expired node, and fire a node's timedOut.
 * Reflection failures become IllegalStateException, so a field or method that cannot be found
 * surfaces as an unchecked failure at the call.
 */
package runtime.loader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.locks.ReentrantLock;

import okio.AsyncTimeout;

/**
 * WatchdogThread's way into okio's AsyncTimeout queue (okio 3.6): the queue head is a private
 * static field and timedOut() is protected, so both are reached by reflection; awaitTimeout is
 * okio's own (Kotlin-internal) Companion.awaitTimeout, called under okio's queue lock as the
 * library's Watchdog does.
 */
final class OkioWatchdogQueue {
    private OkioWatchdogQueue() {
    }

    private static Field headField() throws ReflectiveOperationException {
        // The field is looked up again on every call; setAccessible is what lets get and set work
        // on it.
        Field field = AsyncTimeout.class.getDeclaredField("head");
        field.setAccessible(true);
        return field;
    }

    /** The queue's head sentinel, or null when the queue is idle. */
    static AsyncTimeout head() {
        try {
            // A null receiver works because the field is static.
            return (AsyncTimeout) headField().get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clears the head sentinel: the queue is empty and the watchdog exits. */
    static void clearHead() {
        try {
            headField().set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Removes and returns the next timed-out node, the head sentinel when the queue stayed idle,
     * or null when nothing was ready yet.
     */
    static AsyncTimeout awaitTimeout() throws InterruptedException {
        ReentrantLock lock = AsyncTimeout.Companion.getLock();
        // The lock is taken before the wait and released in finally, so an InterruptedException
        // from the wait still frees it.
        lock.lock();
        try {
            // The $okio suffix is the name Kotlin gives an internal member as seen from Java.
            return AsyncTimeout.Companion.awaitTimeout$okio();
        } finally {
            lock.unlock();
        }
    }

    /** Calls the timed-out node's timedOut() callback. */
    static void timedOut(AsyncTimeout timeout) {
        try {
            // Resolved on AsyncTimeout, but Method.invoke dispatches virtually, so a subclass's
            // override of timedOut still runs.
            Method method = AsyncTimeout.class.getDeclaredMethod("timedOut");
            method.setAccessible(true);
            method.invoke(timeout);
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside timedOut arrives wrapped in InvocationTargetException,
            // which is a ReflectiveOperationException, so it too becomes IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
