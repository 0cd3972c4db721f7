/*
 * Feeds seek bar changes into the controller's state. When the user moves the bar, a passes e() of
 * the controller's field e plus the progress to g on each control in the controller's set d. b,
 * given the bar, calls f(true) on the same controls, then sends a seek to that same sum when the
 * remote client has a media session. Both methods read e and d straight from the controller, so
 * they share its state.
 */
package app.cast.controls;

import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.cast.framework.media.uicontroller.zza;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.cast.framework.media.widget.zzd;
import com.google.android.gms.internal.cast.zzcq;

import java.util.HashSet;

public final class CastSeekBarListener extends zzd {
    public final UIMediaController controller;

    public CastSeekBarListener(UIMediaController controller) {
        this.controller = controller;
    }

    public final void a(int progress, boolean fromUser) {
        if (fromUser) {
            UIMediaController uiController = this.controller;
            for (zzcq control : (HashSet<zzcq>) uiController.d) {
                control.g(uiController.e.e() + progress);
            }
        } else {
            // Changes not made by the user do nothing; getClass only throws NullPointerException
            // on a null controller.
            this.controller.getClass();
        }
    }

    public final void b(CastSeekBar castSeekBar) {
        UIMediaController uiController = this.controller;
        uiController.getClass();

        int progress = castSeekBar.getProgress();
        for (zzcq control : (HashSet<zzcq>) uiController.d) {
            control.f(true);
        }
        RemoteMediaClient client = uiController.getRemoteMediaClient();
        if (client != null && client.hasMediaSession()) {
            zza range = uiController.e;
            // Example: if e() returns 10000 and the bar reads 2500, the seek goes to 12500, the
            // same value a passed to g.
            long position = range.e() + progress;
            MediaSeekOptions.Builder builder = new MediaSeekOptions.Builder();
            builder.setPosition(position);
            // Seek to infinite (the live edge) is set only for a live stream when m() accepts the position.
            builder.setIsSeekToInfinite(client.isLiveStream() && range.m(position));
            MediaSeekOptions mediaSeekOptions = builder.build();
            client.seek(mediaSeekOptions);
        }
    }
}
