/*
 * Bridges the body's own continuation to suspendCoroutine inside kotlinx.coroutines.withContext,
 * so the caller suspends until the body completes.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine

/**
 * Runs a coroutine body written in Java (a SuspendLambda of (scope, continuation), built with a
 * null continuation) in [context], as kotlinx.coroutines.withContext runs a Kotlin block, and
 * returns what the body returns (callers cast it: `as Boolean`). The body's own create makes the
 * instance that really runs, on the scope of the new context; bodies that implement Function2 and
 * bodies that only declare invoke(scope, continuation) run alike; a Kotlin [SuspendBody] runs its own
 * run. A body that throws rethrows here.
 */
suspend fun withContext(context: CoroutineContext, body: Any): Any? =
    kotlinx.coroutines.withContext(context) {
        if (body is SuspendBody) {
            return@withContext body.run()
        }
        // The scope is this withContext block, so the body runs with the new context.
        val scope = this
        suspendCoroutine<Any?> { continuation ->
            val create = body.javaClass.getMethod("create", Any::class.java, Continuation::class.java)
            // create is found by reflection among the body's public methods; a body without
            // create(Object, Continuation) throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val running = create.invoke(body, scope, continuation) as Continuation<Any?>
            // Resuming with Unit starts the created body, as a fresh coroutine is started; when it
            // finishes it resumes the captured continuation with its result.
            running.resumeWith(Result.success(Unit))
        }
    }
