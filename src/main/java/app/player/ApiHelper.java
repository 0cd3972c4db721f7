package app.player;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.drawable.Icon;

/**
 * Static wrappers around platform calls that exist only on newer API levels, so callers can reach
 * them through one class.
 */
public abstract class ApiHelper {
    public static NotificationChannel createCastMediaChannel(String channelName) {
        // The channel id is fixed; creating it again with the same id leaves the existing
        // channel's importance unchanged.
        NotificationChannel channel = new NotificationChannel(
                "cast_media_notification", channelName, NotificationManager.IMPORTANCE_LOW);
        return channel;
    }

    /**
     * Same as the media channel but under its own fixed id, so the two can be muted or tuned
     * separately by the user.
     */
    public static NotificationChannel createCastRemoteChannel(String channelName) {
        NotificationChannel channel =
                new NotificationChannel(
                        "cast_remote_display_local_service",
                        channelName,
                        NotificationManager.IMPORTANCE_LOW);
        return channel;
    }

    public static PictureInPictureParams.Builder newPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    /**
     * Both title and content description are fixed strings; only the icon and the broadcast intent
     * vary per call.
     */
    public static RemoteAction createPlayPauseAction(Icon icon, PendingIntent broadcastIntent) {
        return new RemoteAction(
                icon, "play pause", "Play", broadcastIntent);
    }

    public static void noOp() {
    }

    public static void emptyHook() {
    }

    /** RemoteAction is there from API 26, which the callers have checked; nothing to do. */
    public static void ensureRemoteActionAvailable() {
    }

    /** PictureInPictureParams is there from API 26, which the callers have checked; nothing to do. */
    public static void ensurePipParamsAvailable() {
    }

    /** Whether the app may use picture-in-picture (API 29: the app-op checked without a note). */
    public static int noteOp(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, uid, packageName);
    }

    /** API 31: the window is entered by itself when the user leaves the playing screen. */
    public static PictureInPictureParams.Builder setAutoEnter(PictureInPictureParams.Builder builder) {
        return builder.setAutoEnterEnabled(true);
    }

    public static void enterPip(Activity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }

    /**
     * Takes the player activity type directly so callers holding that type need no upcast.
     */
    public static void enterPlayerPip(BasePlayerActivity2 activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder jobInfoBuilder,
                                                boolean batteryNotLow) {
        jobInfoBuilder.setRequiresBatteryNotLow(batteryNotLow);
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder jobInfoBuilder,
                                                boolean storageNotLow) {
        jobInfoBuilder.setRequiresStorageNotLow(storageNotLow);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * Nulling the out fields lets the Options object be reused without stale results from a
     * previous decode.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    /**
     * Clear the inPreferredColorSpace field for an Options object.
     *
     * @param options The Options object whose field is cleared.
     */
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // A null preferred color space lets the decoder choose the color space itself.
        options.inPreferredColorSpace = null;
    }

    /**
     * Set the preferred color space for Bitmap decoding.
     *
     * @param options The Options object for which to set the field.
     * @param colorSpace The color space to use.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options,
                                              ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

}
