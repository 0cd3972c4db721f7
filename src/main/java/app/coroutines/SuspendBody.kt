/*
 * withContext runs it directly, without the reflective create lookup used for Java bodies.
 */
package app.coroutines

/**
 * A coroutine body written in Kotlin that the jobs hand to [withContext] beside the Java ones
 * (EpgUrlFetcher): run gives what the body gives.
 */
interface SuspendBody {
    suspend fun run(): Any?
}
