/*
 * Exposes the empty context as a static field that Java can read; adding it changes no context.
 */
package contexts

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The empty coroutine context, as the start value of k_2's context folds. */
object EmptyElementContext {
    @JvmField
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}
