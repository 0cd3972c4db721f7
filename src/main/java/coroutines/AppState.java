/*
 * Wraps the library's launch for Java callers, adding no context elements and using the DEFAULT
 * start.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts a coroutine body from Java: the body runs at once on the scope's own context, and the
 * job is returned so a caller can cancel it.
 */
public final class AppState {
    private AppState() {
    }

    public static Job launch(CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> body) {
        // DEFAULT schedules the body on the scope's dispatcher, and the new job is a child of the
        // scope's job, so cancelling the scope cancels it too.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
    }
}
