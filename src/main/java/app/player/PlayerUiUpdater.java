/*
 * Pushes player state values into whichever control layout is active, with one mode per target
 * chosen at construction. invoke sends modes zero and two to updateStreamList, three to six to
 * setTextField, and one plus every other value to updateIntValue; each helper then switches on the
 * same mode again. Each helper first checks BasePlayerActivity2.isDefaultPlayer to write into the
 * IJK binding, otherwise it goes through the view model's ExoPlayerController callback, which may
 * be null. Mode zero also rewrites the static subtitleTracks and streamData on BasePlayerActivity2
 * and can start playback or finish the activity.
 */
package app.player;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.database.ToastMaker;

import kotlin.collections.CollectionsKt;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.google.android.material.internal.ViewVisibility;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerUiUpdater extends Lambda implements Function1 {
    public final int mode;
    public final StreamLiveExoIJKPlayerActivity activity;

    public PlayerUiUpdater(StreamLiveExoIJKPlayerActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The casts assume each mode is fed the matching type; a value of another type throws
        // ClassCastException before any view is touched.
        switch (this.mode) {
            case 0:
                updateStreamList((ArrayList) obj);
                return unit;
            case 1:
                updateIntValue((Integer) obj);
                return unit;
            case 2:
                updateStreamList((ArrayList) obj);
                return unit;
            case 3:
                setTextField((String) obj);
                return unit;
            case 4:
                setTextField((String) obj);
                return unit;
            case 5:
                setTextField((String) obj);
                return unit;
            case 6:
                setTextField((String) obj);
                return unit;
            default:
                updateIntValue((Integer) obj);
                return unit;
        }
    }

    /**
     * Mode three sets the title, four the current programme time or info text, five the remaining
     * time, and any other mode the next-channel time or speed text. For the default player, modes
     * three to five write with no null check. The Exo path quietly drops the text when the
     * controller or its view is null.
     */
    public final void setTextField(String textView) {
        ExoPlayerController controller;
        TextView textView2 = null;
        BasePlayerActivity2 activity = this.activity;
        switch (this.mode) {
            case 3:
                activity.getClass();
                if (BasePlayerActivity2.isDefaultPlayer()) {
                    activity.getIjkBinding().controls.titleView.setText(textView);
                    return;
                }
                controller = activity.getViewModel().callback;
                if (controller != null) {
                    textView2 = controller.titleView;
                }
                if (textView2 != null) {
                    textView2.setText(textView);
                    return;
                }
                return;
            case 4:
                activity.getClass();
                if (BasePlayerActivity2.isDefaultPlayer()) {
                    activity.getIjkBinding().controls.tvCurrentProgramTime.setText(textView);
                    return;
                }
                controller = activity.getViewModel().callback;
                if (controller != null) {
                    textView2 = controller.infoText;
                }
                if (textView2 != null) {
                    textView2.setText(textView);
                    return;
                }
                return;
            case 5:
                activity.getClass();
                if (BasePlayerActivity2.isDefaultPlayer()) {
                    activity.getIjkBinding().controls.remainingText.setText(textView);
                    return;
                }
                controller = activity.getViewModel().callback;
                if (controller != null) {
                    textView2 = controller.remainingText;
                }
                if (textView2 != null) {
                    textView2.setText(textView);
                    return;
                }
                return;
            // Mode 6 reaches here; the next programme's time view may be absent in the default
            // layout, hence the extra null check.
            default:
                activity.getClass();
                if (BasePlayerActivity2.isDefaultPlayer()) {
                    TextView speedText = activity.getIjkBinding().controls.tvNextChannelTime;
                    if (speedText != null) {
                        speedText.setText(textView);
                        return;
                    }
                    return;
                }
                controller = activity.getViewModel().callback;
                if (controller != null) {
                    textView2 = controller.speedText;
                }
                if (textView2 != null) {
                    textView2.setText(textView);
                    return;
                }
                return;
        }
    }

    /**
     * Mode one treats the integer as a string resource id, shows the resolved text in the centre
     * message view and schedules it to hide. Every other mode uses the integer as the loading
     * bar's progress and skips a null bar. A null integer throws at the Kotlin check in either
     * path.
     */
    public final void updateIntValue(Integer integer) {
        StreamLiveExoIJKPlayerActivity activity = this.activity;
        ExoPlayerController controller;
        ProgressBar seekBar;
        switch (this.mode) {
            case 1:
                activity.getClass();
                if (BasePlayerActivity2.isDefaultPlayer()) {
                    TextView messageText = activity.getIjkBinding().tvCenterText;
                    Intrinsics.checkNotNullExpressionValue(integer, "it");
                    messageText.setText(activity.getString(integer.intValue()));
                    ViewVisibility.show(activity.getIjkBinding().tvCenterText, true);
                } else {
                    TextView messageText2 = activity.getExoBinding().messageText;
                    Intrinsics.checkNotNullExpressionValue(integer, "it");
                    messageText2.setText(activity.getString(integer.intValue()));
                    ViewVisibility.show(activity.getExoBinding().messageText, true);
                }
                // Each call queues another hide message 2000 ms out; an earlier one still fires at
                // its own time.
                activity.uiHandler.sendEmptyMessageDelayed(activity.hideInfoMessageId, 2000);
                return;
            default:
                activity.getClass();
                if (BasePlayerActivity2.isDefaultPlayer()) {
                    seekBar = activity.getIjkBinding().controls.loadingBar;
                    if (seekBar != null) {
                        Intrinsics.checkNotNullExpressionValue(integer, "it");
                        seekBar.setProgress(integer.intValue());
                        return;
                    }
                    return;
                }
                controller = activity.getViewModel().callback;
                seekBar = controller != null ? controller.loadingBar : null;
                if (seekBar != null) {
                    Intrinsics.checkNotNullExpressionValue(integer, "it");
                    seekBar.setProgress(integer.intValue());
                    return;
                }
                return;
        }
    }

    /**
     * Mode zero rebuilds the stream list. Any other mode stores the category list and hides the
     * category header when it is empty.
     */
    public final void updateStreamList(ArrayList list) {
        StreamLiveExoIJKPlayerActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                ToastMaker toastMaker = BasePlayerActivity2.dialogManagerInstance;
                // A fresh list replaces the shared tracks on every call, so entries from an
                // earlier call never survive.
                BasePlayerActivity2.subtitleTracks = new ArrayList<>();
                StreamDataModel streamData = BasePlayerActivity2.streamData;
                Unit unit = null;
                if (streamData != null) {
                    // With current stream data, a null or empty list leaves that stream as the
                    // only entry. Otherwise the whole list is taken, and the current stream is not
                    // added again.
                    if (list == null || list.isEmpty()) {
                        BasePlayerActivity2.subtitleTracks.add(streamData);
                    } else {
                        BasePlayerActivity2.subtitleTracks.addAll(list);
                    }
                    // Playback restarts on the current stream only when getUrl_2 is true;
                    // otherwise only the list changes.
                    if (streamData.getUrl_2()) {
                        String streamId = streamData.getStreamId();
                        activity.playStream(streamId);
                    }
                    // A non-null unit marks that the stream-data branch ran, which keeps the
                    // fallback below from running as well.
                    unit = Unit.INSTANCE;
                }
                // This branch runs only when no stream data existed; a null list here is treated
                // as empty.
                if (unit == null) {
                    BasePlayerActivity2.subtitleTracks.clear();
                    if (list != null) {
                        BasePlayerActivity2.subtitleTracks.addAll(list);
                    }
                    // isEmpty() ^ true means not empty. Example: with no stream data and a list of
                    // A and B, the tracks become A and B, A becomes streamData, and playStream
                    // gets A's id. With an empty list, onNoStreams runs and the activity finishes.
                    if (BasePlayerActivity2.subtitleTracks.isEmpty() ^ true) {
                        StreamDataModel firstStream = (StreamDataModel) CollectionsKt.firstOrNull(BasePlayerActivity2.subtitleTracks);
                        BasePlayerActivity2.streamData = firstStream;
                        String streamId = firstStream != null ? firstStream.getStreamId() : null;
                        activity.playStream(streamId);
                    } else {
                        activity.onNoStreams();
                        activity.finish();
                    }
                }
                return;
            default:
                // A null or empty list keeps the previous categoryList instead of clearing it.
                if (!(list == null || list.isEmpty())) {
                    activity.categoryList = list;
                }
                activity.getClass();
                if (BasePlayerActivity2.isDefaultPlayer()) {
                    // The flag is true when the list is null or empty, so the header follows the
                    // latest list even when categoryList was kept.
                    ViewVisibility.hide(activity.getIjkBinding().controls.tvCurrentProgramName, list == null || list.isEmpty());
                    return;
                }
                // With no controller, or no titleText on it, the header visibility is left as it
                // was.
                ExoPlayerController controller = activity.getViewModel().callback;
                if (controller != null) {
                    TextView titleText = controller.titleText;
                    if (titleText != null) {
                        ViewVisibility.hide(titleText, list == null || list.isEmpty());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
