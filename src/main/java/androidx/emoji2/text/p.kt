/*
 * Serves as the operation passed to CoroutineContext.fold, with selector choosing what the fold
 * accumulates. Each call takes the running result and one element and returns the next result. The
 * initial value must therefore fit the selector: a Boolean for 0, a CoroutineContext for 1, and a
 * count for the others.
 */
package androidx.emoji2.text

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement

/**
 * The fold steps over a coroutine context (kotlinx.coroutines' CoroutineContext and ThreadContext
 * lambdas), one per selector: 0 tells whether any element is copyable into a child, 1 adds each
 * element to the result with copyable ones copied for the child, 2 counts thread context elements
 * (a single one is kept itself).
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
class p(@JvmField val selector: Int) : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(result: Any?, element: CoroutineContext.Element): Any? {
        return when (selector) {
            0 -> (result as Boolean) || element is CopyableThreadContextElement<*>
            // copyForChild gives the child its own copy of each copyable element, while other
            // elements are shared as they are.
            1 -> (result as CoroutineContext) +
                    (if (element is CopyableThreadContextElement<*>) element.copyForChild() else element)
            else -> if (element is ThreadContextElement<*>) {
                // Trace from 0: the first thread context element replaces the count. The second
                // finds a non-Int result, counts it as 1 and gives 2, and the third gives 3.
                val count = result as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                result
            }
        }
    }
}
