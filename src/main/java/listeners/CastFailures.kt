/*
 * A single static helper. The argument must be a PoolingContainerListener; null or any other
 * object throws.
 */
package listeners

import androidx.customview.poolingcontainer.PoolingContainerListener

/** Tells a pooling container listener found on a view that the view is released (k_2.l). */
object CastFailures {
    @JvmStatic
    fun fail(listener: Any?) {
        (listener as PoolingContainerListener).onRelease()
    }
}
