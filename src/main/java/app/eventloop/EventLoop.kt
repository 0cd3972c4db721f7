/*
 * Runs queued tasks in insertion order from a growable ring buffer kept in taskQueue, and counts
 * users in pendingCount so that decrementUseCount calls shutdown once the count reaches zero after
 * a shared user was added.
 */
package app.eventloop

import app.eventloop.a0_2
import kotlinx.coroutines.CoroutineDispatcher
import u0.b_2

abstract class EventLoop: CoroutineDispatcher() {
    var taskQueue: b_2? = null
    @JvmField
    var shutdownPending = false
    // Low 32 bits count shared users, high 32 bits count unconfined users
    var pendingCount: Long = 0

    abstract fun getThread(): Thread

    /**
     * The wrap mask works as a modulo only while the array length is a power of two; here the
     * array starts at 4 slots and only doubles.
     */
    fun enqueueTask(task: a0_2) {
        val current: b_2? = taskQueue
        val queue = current ?: b_2(4).apply {
            taskQueue = this
        }
        val elements = queue.c as Array<Any?>
        val tail = queue.b
        elements[tail] = task
        val newTail = (elements.size - 1) and (tail + 1)
        queue.b = newTail
        val head = queue.a
        // Ring buffer is full: double it and unroll the contents from the head
        if (newTail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, 0, head)
            val old = queue.c as Array<Any?>
            val oldHead = queue.a
            // Example: four slots with head 1 fill when the tail wraps to 1; slots 1..3 move to
            // 0..2 and slot 0 moves to 3, giving head 0 and tail 4.
            old.copyInto(grown, old.size - oldHead, 0, oldHead)
            queue.c = grown
            queue.a = 0
            queue.b = size
        }
    }

    fun isUnconfinedActive() = pendingCount >= (1L shl 32)

    /**
     * Returns false for a missing or empty queue or a null slot; the slot is cleared and the head
     * advanced before the task runs.
     */
    fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.a
        if (head == queue.b) return false
        val elements = queue.c as Array<Any?>
        val task = elements[head] as a0_2?
        elements[head] = null
        queue.a = (head + 1) and (elements.size - 1)
        if (task == null) return false
        task.run()
        return true
    }

    abstract fun shutdown()

    fun incrementUseCount(forceUnconfined: Boolean) {
        pendingCount += if (forceUnconfined) (1L shl 32) else 1L
        if (!forceUnconfined) shutdownPending = true
    }

    fun decrementUseCount() {
        pendingCount -= 1L
        if (pendingCount <= 0 && shutdownPending) shutdown()
    }
}
