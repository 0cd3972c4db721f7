/*
 * Handles a dialog button press in one of three ways chosen by kind: opening the app's store
 * listing, finishing the activity, or turning off a track type in a player's track selector.
 * target holds the object the action works on. Its expected type depends on kind, so the two must
 * be paired correctly at construction.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.cast.AppConstants;
import app.database.ToastMaker;
import app.player.ExoPlayerController;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.velbevel.devplayer.activities.PlayExternalPlayerActivity;

public final class DialogClickListener
        implements android.content.DialogInterface.OnClickListener {

    public final int kind;
    /**
     * Cast inside each branch: a PlayExternalPlayerActivity for kinds 0 and 1, and an
     * ExoPlayerController for any other kind. A mismatched pair throws ClassCastException on
     * click.
     */
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface,
            int i) {
        switch (kind) {
            case 0: {
                    PlayExternalPlayerActivity activity =
                            (PlayExternalPlayerActivity) target;
                    int defaultIndex = PlayExternalPlayerActivity.requestCode;
                    ha.j_2.v(activity, "this$0");
                    try {
                        // Tries the market: scheme first. Only an ActivityNotFoundException,
                        // meaning no app handles that URI, moves on to the web URL; any other
                        // exception propagates.
                        activity.startActivity(new android.content.Intent(
                                "android.intent.action.VIEW",
                                android.net.Uri.parse(
                                        "market://details?id="
                                        + activity.packageName)));
                    } catch (android.content.ActivityNotFoundException e) {
                        try {
                            activity.startActivity(new android.content.Intent(
                                    "android.intent.action.VIEW",
                                    android.net.Uri.parse(
                                            "http://play.google.com/store/apps"
                                            + "/details?id="
                                            + activity.packageName)));
                        } catch (
                                android.content.ActivityNotFoundException e1) {
                            // If the web URL also has no handler, the exception's text is shown as
                            // a toast. The toast is skipped when that text is null or empty.
                            String exceptionMessage = e1.toString();
                            boolean isEmpty = true;
                            if (exceptionMessage != null
                                    && exceptionMessage.length() != 0) {
                                isEmpty = false;
                            }
                            if (!isEmpty) {
                                int toastLength = AppConstants.TOAST_STYLE;
                                ToastMaker
                                        .make(3000, 3, activity, exceptionMessage)
                                        .show();
                            }
                        }
                    }
                    // The dialog is not dismissed in this branch, unlike the track-selector
                    // branch.
                    return;
                }
            case 1: {
                    android.app.Activity activity =
                            (PlayExternalPlayerActivity) target;
                    int defaultIndex = PlayExternalPlayerActivity.requestCode;
                    ha.j_2.v(activity, "this$0");
                    // Closes the activity without explicitly dismissing the dialog.
                    activity.finish();
                    return;
                }
            default: {
                    ExoPlayerController controller =
                            (ExoPlayerController) target;
                    ha.j_2.v(controller, "this$0");
                    DefaultTrackSelector defaultTrackSelector = controller.trackSelector;
                    // A null selector ends the click. ha.j_2.V0 is called with the property name
                    // and a NullPointerException is thrown, before the dialog is dismissed.
                    if (defaultTrackSelector == null) {
                        ha.j_2.V0("trackSelector");
                        throw null;
                    }
                    DefaultTrackSelector.Parameters params;
                    params = defaultTrackSelector.getParameters();
                    // Parameters are immutable, so a builder copy is changed and then handed back
                    // to the selector to take effect.
                    DefaultTrackSelector.Parameters.Builder builder = params.buildUpon();
                    // Disables track type 1 and leaves the other parameters as they were.
                    builder.setTrackTypeDisabled(1, true);
                    defaultTrackSelector.setParameters(builder);
                    // Dismissed only after the new parameters are set, so an exception above
                    // leaves the dialog open.
                    dialogInterface.dismiss();
                    return;
                }
        }
    }
}
