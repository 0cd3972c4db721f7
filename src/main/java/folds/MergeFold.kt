/*
 * Folds one context element at a time into the growing result: elements that are not copyable are
 * appended unchanged, and copyable ones are merged or copied, depending on what leftover still
 * holds.
 */
package folds

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * The merging fold of k_2.C (kotlinx.coroutines' foldCopies): adds each element of the base
 * context to the result; a copyable one is merged with the element of the same key still in
 * [leftover] (which loses that key), or copied for a new coroutine when there is none.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
class MergeFold(
    @JvmField val selector: Int,
    @JvmField val leftover: Ref.ObjectRef<Any?>,
    @JvmField val isNewCoroutine: Boolean,
) : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(result: Any?, element: CoroutineContext.Element): Any? {
        val folded = result as CoroutineContext
        if (element !is CopyableThreadContextElement<*>) {
            return folded + element
        }
        val remaining = leftover.element as CoroutineContext
        val newElement = remaining[element.key]
            ?: return folded + (if (isNewCoroutine) element.copyForChild() else element)
        // Removing the key means leftover no longer holds it, so a later use of leftover does not
        // see that element twice.
        leftover.element = remaining.minusKey(element.key)
        // For example, if the base holds A and leftover holds A2 under A's key, the result gains
        // A.mergeForChild(A2) and leftover loses that key.
        return folded + element.mergeForChild(newElement)
    }
}
