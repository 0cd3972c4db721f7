/*
 * Skips remote playback forward for action 0, or back for any other action, by a fixed step from
 * the client's approximate stream position. Nothing happens without a client or without a media
 * session. For live streams the target is clamped using the controller's field e: forward against
 * c() plus e(), back against d() plus e(). Other streams are sought with no bound.
 */
package app.cast.controls;

import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.cast.framework.media.uicontroller.zza;

public final class SeekClickListener implements View.OnClickListener {

    public final int action;
    public final UIMediaController controller;
    /**
     * The same 30000 step is used in both directions; seek takes milliseconds, so each click moves
     * 30 seconds.
     */
    public final long seekMillis;

    public SeekClickListener(UIMediaController controller, int action) {
        this.action = action;
        this.controller = controller;
        this.seekMillis = 30000L;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                RemoteMediaClient client = controller.getRemoteMediaClient();
                if (client != null) {
                    if (!client.hasMediaSession()) {
                        return;
                    }
                    // For a live stream, the target is clamped to the bounds from the controller's
                    // range.
                    if (client.isLiveStream()) {
                        zza range = controller.e;
                        long upperBound = range.c() + range.e();
                        long target = client.getApproximateStreamPosition() + this.seekMillis;
                        // Example: position 50000 gives a target of 80000; with c() plus e() at
                        // 70000, the seek goes to 70000 instead.
                        client.seek(Math.min(target, upperBound));
                    } else {
                        // Not live, no clamp is applied; the target may go past either end.
                        client.seek(client.getApproximateStreamPosition() + this.seekMillis);
                    }
                }
                break;
            }
            default: {
                RemoteMediaClient client = controller.getRemoteMediaClient();
                if (client != null) {
                    if (!client.hasMediaSession()) {
                        return;
                    }
                    if (client.isLiveStream()) {
                        zza range = controller.e;
                        long lowerBound = range.d() + range.e();
                        long target = client.getApproximateStreamPosition() - this.seekMillis;
                        // Example: position 20000 gives a target of -10000; with d() plus e() at
                        // 5000, the seek goes to 5000, never below it.
                        client.seek(Math.max(target, lowerBound));
                    } else {
                        // As in the forward branch, no bound is applied, so the target can be
                        // negative near the start.
                        client.seek(client.getApproximateStreamPosition() - this.seekMillis);
                    }
                }
                break;
            }
        }
    }
}
