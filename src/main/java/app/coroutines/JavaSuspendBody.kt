package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a coroutine body written in Java (a SuspendLambda of (scope, continuation), built with a
 * null continuation) in [context], as kotlinx.coroutines.withContext runs a Kotlin block, and
 * returns what the body returns. The body's own create makes the instance that really runs.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> withContext(context: CoroutineContext, body: (Any?, Any?) -> Any?): T =
    kotlinx.coroutines.withContext(context) {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> body(scope, continuation) } as T
    }
