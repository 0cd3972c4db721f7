/*
 * Exposes a view's tree as a Kotlin Sequence and keeps a shared, weakly keyed map of animators per
 * view. BlockSequence ignores its selector and the block's continuation; each iterator call starts
 * a fresh walk of the tree as it stands at that moment.
 */
package viewcompat

import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.allViews
import java.util.WeakHashMap
import kotlin.coroutines.Continuation

/** The view whose tree a [BlockSequence] walks. */
class DescendantsBlock(@JvmField val view: View, @JvmField val continuation: Continuation<*>?)

/** The view of [block] and all its descendants, depth first (core-ktx's View.allViews). */
class BlockSequence(@JvmField val selector: Int, @JvmField val block: DescendantsBlock) : Sequence<View> {
    override fun iterator(): Iterator<View> = block.view.allViews.iterator()
}

/** The property animators kept per view. */
object ViewSupport {
    @JvmField
    val animatorMap = WeakHashMap<View, ViewPropertyAnimatorCompat>()
}
