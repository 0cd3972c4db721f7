/*
 * Queues tasks onto the looper given at construction through one Handler.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * An EventHandler backed by an Android Handler: post runs the task on the handler's looper.
 */
public class EpisodeCallback implements EventHandler {
    public final Handler handler;

    public EpisodeCallback(Looper looper) {
        this.handler = new Handler(looper);
    }

    /**
     * Returns the Handler's answer, which is false when the task could not be queued.
     */
    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
