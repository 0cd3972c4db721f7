/*
 * Thread factory whose threads lower their own priority before running the given task.
 */
package app.threading;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the image loader's worker threads: each runs its task at background priority, so decoding
 * never competes with the UI thread. NamedThreadFactory names the threads it gives out.
 */
public final class BaseThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(() -> {
            // The one-argument setThreadPriority changes the calling thread, so it has to run
            // inside the new thread, before the task starts.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        });
    }
}
