/*
 * Handles clicks on cast control views by running one of six branches, chosen by the action code
 * fixed at construction. Most branches reach the receiver through the controller's
 * RemoteMediaClient and act only when it exists and has a media session. The mute branch goes
 * through the shared CastContext's current CastSession instead, and the expanded-controller branch
 * needs no session at all. A mute change that fails with IOException or IllegalArgumentException
 * is logged rather than thrown, so a click that cannot be served simply does nothing.
 */
package app.cast.controls;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;

/**
 * Cast controls: 0 toggles mute, 1 toggles play/pause, 2 and 3 go to the next and previous queue item, 4 opens
 * the expanded controller activity, others show the track chooser.
 */
public final class CastControlClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so a given listener instance runs the same branch on every click.
     */
    public final int action;
    public final UIMediaController controller;

    public CastControlClickListener(UIMediaController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The clicked view must be an ImageView, or this cast throws ClassCastException
                // before the session is looked up.
                ImageView muteToggleButton = (ImageView) view;
                Activity activity = controller.a;
                Context applicationContext = activity.getApplicationContext();
                CastContext castContext = CastContext.getSharedInstance(applicationContext);
                SessionManager sessionManager = castContext.getSessionManager();
                CastSession castSession = sessionManager.getCurrentCastSession();
                // Without a connected session there is no receiver to mute, so the click is
                // ignored.
                if (castSession != null && castSession.isConnected()) {
                    try {
                        // lets the IOException handler below compile
                        if (false) {
                            throw (IOException) null;
                        }
                        Preconditions.checkMainThread("Must be called from the main thread.");
                        // The session is set to the opposite of its mute state.
                        boolean muted = castSession.isMute();
                        castSession.setMute(!muted);
                    } catch (IOException | IllegalArgumentException e) {
                        // Only these two exception types are caught here; the mute state stays as
                        // it was and the failure is only logged.
                        UIMediaController.h.d("Unable to call CastSession.setMute(boolean).", e);
                    }
                }
                break;
            }
            case 1: {
                ImageView playPauseButton = (ImageView) view;
                RemoteMediaClient client = controller.getRemoteMediaClient();
                // Remote commands are sent only when a client exists and has a media session.
                if (client != null && client.hasMediaSession()) {
                    // The receiver flips between play and pause from its current state, so one
                    // button serves both.
                    client.togglePlayback();
                }
                break;
            }
            case 2: {
                RemoteMediaClient client = controller.getRemoteMediaClient();
                if (client != null && client.hasMediaSession()) {
                    // null is passed as the custom data argument, so only the plain next command
                    // is sent.
                    client.queueNext(null);
                }
                break;
            }
            case 3: {
                RemoteMediaClient client = controller.getRemoteMediaClient();
                if (client != null && client.hasMediaSession()) {
                    client.queuePrev(null);
                }
                break;
            }
            case 4: {
                Activity activity = controller.a;
                // The class name comes from the app's cast options, not from the session, which is
                // why no connection check is made here.
                CastContext castContext = CastContext.getSharedInstance(activity);
                CastMediaOptions castMediaOptions = castContext.getCastOptions().getCastMediaOptions();
                if (castMediaOptions != null) {
                    String str = castMediaOptions.getExpandedControllerActivityClassName();
                    // A null or empty class name, like absent media options, means nothing is
                    // configured and the click does nothing.
                    if (!TextUtils.isEmpty(str)) {
                        // The component is bound to the application's package, so the named class
                        // must be an activity declared in this app; starting it from an activity
                        // context needs no new-task flag.
                        ComponentName componentName = new ComponentName(activity.getApplicationContext(), str);
                        Intent intent = new Intent();
                        intent.setComponent(componentName);
                        activity.startActivity(intent);
                    }
                }
                break;
            }
            default: {
                RemoteMediaClient client = controller.getRemoteMediaClient();
                if (client != null && client.hasMediaSession()) {
                    Activity activity = controller.a;
                    // The chooser needs the support fragment manager, so with a plain Activity the
                    // click is ignored.
                    if (activity instanceof FragmentActivity) {
                        DialogFragment fragment = new TracksChooserDialogFragment();
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();

                        // drop a chooser that is already showing before showing a new one
                        Fragment previous = fragmentActivity.getSupportFragmentManager().findFragmentByTag("TRACKS_CHOOSER_DIALOG_TAG");
                        // Removing the old dialog in the same transaction that shows the new one
                        // keeps at most one chooser under this tag.
                        if (previous != null) {
                            backStackRecord.remove(previous);
                        }
                        // show adds the fragment under the tag and commits the transaction.
                        fragment.show(backStackRecord, "TRACKS_CHOOSER_DIALOG_TAG");
                    }
                }
                break;
            }
        }
    }
}
