/*
 * Timer task whose kind decides what happens when the timer fires. Kinds 0 and 1 send the app's
 * task to the background and end the process with status 1. Any other kind sends a Cast
 * MediaQueue's pending item ids as one request. The target is cast to the type its kind needs, so
 * a mismatched pair fails with ClassCastException inside run().
 */
package app.player;

import android.app.Activity;

import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.zzp;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.TimerTask;

public final class ExitTask extends TimerTask {
    public final int kind;
    public final Object target;

    public ExitTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                {
                    // A null controller activity never reaches the exit; it goes through ha.j_2.V0
                    // and then throw null.
                    ExoPlayerController exoPlayerController = (ExoPlayerController) obj;
                    Activity activity = exoPlayerController.activity;
                    if (activity == null) {
                        ha.j_2.V0("activity");
                        throw null;
                    }
                    activity.moveTaskToBack(true);
                    System.exit(1);
                    // The throw is reached only if System.exit returns, and it keeps the case from
                    // falling through into the next one.
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
            case 1:
                {
                    BasePlayerActivity2 basePlayerActivity2 = (BasePlayerActivity2) obj;
                    basePlayerActivity2.moveTaskToBack(true);
                    System.exit(1);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
            default:
                {
                    MediaQueue mediaQueue = (MediaQueue) obj;
                    // Sends the pending item ids once no other request is in flight
                    if (!mediaQueue.h.isEmpty() && mediaQueue.k == null && mediaQueue.b != 0L) {
                        ArrayDeque arrayDeque = mediaQueue.h;
                        int[] itemIds = CastUtils.g(arrayDeque);
                        RemoteMediaClient remoteMediaClient = mediaQueue.c;
                        remoteMediaClient.getClass();
                        Preconditions.checkMainThread("Must be called from the main thread.");
                        BasePendingResult result;
                        // When G() is false no channel request is built, and the static y() result
                        // is used as the pending result instead.
                        if (!remoteMediaClient.G()) {
                            result = RemoteMediaClient.y();
                        } else {
                            // The queue-items request of the media channel for those ids (the
                            // stand-in answers it).
                            RemoteMediaClient.ChannelRequest request = new RemoteMediaClient.ChannelRequest(itemIds);
                            RemoteMediaClient.H(request);
                            result = request;
                        }
                        // Keeping the result in k makes the guard above skip later runs while it
                        // is non-null; the deque is cleared only after itemIds was built from it,
                        // so ids queued afterwards go out on a later run.
                        mediaQueue.k = result;
                        result.setResultCallback(new zzp(mediaQueue));
                        arrayDeque.clear();
                    }
                    return;
                }
        }
    }
}
