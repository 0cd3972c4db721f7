/*
 * Ties a broadcast receiver to one player activity. register creates it and registers it for the
 * action. onReceive checks the action and control type, then toggles playback. updateAction
 * rebuilds the picture-in-picture params so the window's one remote action shows an icon for the
 * new state.
 */
package app.player;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.velbevel.cineplay.R;

import java.util.ArrayList;

/**
 * The receiver of the picture-in-picture play/pause action: ExoPlayerController and
 * IJKPlayerHelper put a "media_control" broadcast with control_type 1 behind the window's
 * button; the player screen registers this receiver while it is in picture-in-picture. A press
 * pauses a playing player and starts a paused one, then puts the button back with the icon of
 * the new state (the same icon choice as the controllers: ic_play while playing).
 */
public final class MediaControlReceiver extends BroadcastReceiver {
    public static final String ACTION = "media_control";
    public static final String EXTRA_CONTROL_TYPE = "control_type";
    public static final int CONTROL_PLAY_PAUSE = 1;
    /**
     * The PendingIntent is built with the same request code and an equal intent each time, so
     * every rebuild targets the same broadcast.
     */
    public static final int REQUEST_PLAY_PAUSE = 1;

    public final BasePlayerActivity2 activity;

    public MediaControlReceiver(BasePlayerActivity2 activity) {
        this.activity = activity;
    }

    /** Listens for the window's button on behalf of activity. */
    public static MediaControlReceiver register(BasePlayerActivity2 activity) {
        MediaControlReceiver receiver = new MediaControlReceiver(activity);
        // Because the receiver is not exported, only broadcasts from this app reach it, including
        // the PendingIntent built in updateAction.
        ContextCompat.registerReceiver(activity, receiver, new IntentFilter(ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION.equals(intent.getAction())) {
            return;
        }
        // A missing extra reads as 0 and is ignored, like any type other than 1.
        if (intent.getIntExtra(EXTRA_CONTROL_TYPE, 0) != CONTROL_PLAY_PAUSE) {
            return;
        }
        // The state is read before the toggle, so the icon can follow its inverse. If playing is
        // true, the player is paused and updateAction(false) then sets ic_pause.
        boolean playing = activity.isPlaying();
        if (playing) {
            activity.pausePlayer();
        } else {
            activity.resumePlayback();
        }
        updateAction(!playing);
    }

    /** Puts the play/pause button on the window again for the state playing. */
    public void updateAction(boolean playing) {
        // Picture-in-picture params exist only from API 26. Outside picture-in-picture a press
        // only toggles playback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !activity.isInPictureInPictureMode()) {
            return;
        }
        // setPackage limits delivery to this app. FLAG_IMMUTABLE is the mutability flag that newer
        // Android versions require on a PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, REQUEST_PLAY_PAUSE,
                new Intent(ACTION).setPackage(activity.getPackageName()).putExtra(EXTRA_CONTROL_TYPE, CONTROL_PLAY_PAUSE),
                PendingIntent.FLAG_IMMUTABLE);
        Icon icon = Icon.createWithResource(activity, playing ? R.drawable.ic_play : R.drawable.ic_pause);
        ArrayList<RemoteAction> actions = new ArrayList<>();
        // Only this one action is put in the list, so the rebuilt params carry no other buttons.
        actions.add(ApiHelper.createPlayPauseAction(icon, pendingIntent));
        PictureInPictureParams params = ApiHelper.newPipParamsBuilder().setActions(actions).build();
        activity.setPictureInPictureParams(params);
    }
}
