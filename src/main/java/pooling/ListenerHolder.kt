/*
 * Keeps the listeners in the order they were added, in a mutable list that starts empty.
 */
package pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/** The pooling container listeners kept in a view's tag (k_2.l). */
class ListenerHolder {
    @JvmField
    val listeners = ArrayList<PoolingContainerListener>()
}
