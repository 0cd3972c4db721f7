/*
 * Marker types for walking coroutine stack frames, plus a context element that flags undispatched
 * starts.
 */
package eventloop

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * A coroutine frame started undispatched (kotlinx.coroutines' UndispatchedCoroutine): it keeps the
 * context and the thread state to restore when it completes on another thread.
 */
interface UndispatchedFrame : CoroutineStackFrame {
    val threadStateToRecover: ThreadLocal<Pair<CoroutineContext, Any?>>
}

/** A coroutine frame that resumes through its dispatcher (DispatchedCoroutine); ends k_2.v0's walk. */
interface DispatchedFrame : CoroutineStackFrame

/** The context key marking a coroutine started undispatched (kotlinx.coroutines' UndispatchedMarker). */
class UndispatchedMarker private constructor() : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    /**
     * The marker is its own key, so looking up UndispatchedMarker.INSTANCE in a context finds the
     * element itself.
     */
    override val key: CoroutineContext.Key<*>
        get() = this

    companion object {
        /**
         * The private constructor leaves this as the only instance, so key lookups match by
         * identity.
         */
        @JvmField
        val INSTANCE = UndispatchedMarker()
    }
}
