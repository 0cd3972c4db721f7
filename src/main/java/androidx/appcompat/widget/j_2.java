/*
 * Runs each task of a NamedThreadFactory, which the owner must be. The factory's
 * preventThreadLocalExposure flag decides the thread policy, and its callback decides where
 * failures go.
 */
package androidx.appcompat.widget;

import android.os.StrictMode;

import app.config.ThreadConfig;
import app.executor.NamedThreadFactory;

/**
 * The wrapper that a named thread factory puts around each task (kind 13): with network access
 * forbidden it arms a strict-mode policy that kills the thread on network use, then runs the task
 * and hands any escaping throwable to the factory's handler.
 */
public final class j_2 implements Runnable {
    public final Object owner;
    public final Runnable task;
    public final int kind;

    public j_2(Object owner, Runnable task, int kind) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NamedThreadFactory factory = (NamedThreadFactory) this.owner;
        if (factory.preventThreadLocalExposure) {
            // The policy is set on the running thread and is not reset after the task, so later
            // tasks on the same thread keep it.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        // Any throwable from the task, Errors included, goes to the factory's callback instead of
        // escaping the thread, and run then returns normally.
        try {
            this.task.run();
        } catch (Throwable throwable) {
            ((ThreadConfig) factory.callback).handle(throwable);
        }
    }
}
