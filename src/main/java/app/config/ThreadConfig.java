/*
 * handle logs under the tag GlideExecutor and never rethrows, so one failing task does not stop
 * the thread.
 */
package app.config;

import android.util.Log;

import app.executor.ExecutorConfig;

/**
 * What the image-loading threads do with a throwable that escapes a task. Kind 24, the default,
 * logs it and lets the thread go on.
 */
public final class ThreadConfig implements ExecutorConfig {
    public final int kind;
    public final Object target;

    public ThreadConfig(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void handle(Throwable throwable) {
        // A null throwable logs nothing, and the device's log level for the tag can silence the
        // message.
        if (throwable != null && Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }
}
