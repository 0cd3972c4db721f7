/*
 * The property is typed as Property<*, *>, so this interface does not fix its target or value
 * types.
 */
package androidx.leanback.transition

import android.util.Property
import android.view.View

/**
 * How a slide transition moves a view along one axis (leanback's slide calculator): [d] is the
 * view's current offset on that axis and [e] the property that animates it.
 */
interface f_2 {
    fun d(view: View): Float

    fun e(): Property<*, *>
}
