/*
 * Packs many single-method callbacks into one class. The constructor stores an integer kind and a
 * captured target, and each interface method casts target to the type it needs. Methods that share
 * an interface switch on kind to pick the behaviour. An instance therefore only works for the
 * method and kind it was built for, and any other call would throw ClassCastException when target
 * has a different type. The kinds handled are 19, 20 and a default in onActivityResult; 6 to 12
 * and a default in onPlayerEvent; and 2 to 5 and a default in releaseOutputBuffer.
 */
package app.ime;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.i1_2;
import androidx.media3.common.Metadata;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Gav1Decoder;
import androidx.media3.decoder.opus.OpusDecoder;
import androidx.media3.decoder.vp9.VpxDecoder;

import async.ErrorReceiver;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.activities.RecordingActivity;
import com.velbevel.ndplayer.activities.MainActivity;

import app.streams.StreamCategoryFragment2;
import app.ui.BaseBindingActivity;
import app.ui.binding.ContentNewDashboardBinding;

import actions.Action;

import captions.CaptionGroup;


import exoplayer.ExoPlayerImpl;
import exoplayer.PlayerHolder;

import functional.ValueConsumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import persistence.EventStore;
import persistence.Store;

import playback.CategoryViewHolder;
import playback.MainRepository;
import playback.MediaInfo;
import playback.Player;
import playback.PlayerSettings;
import playback.StateUpdate;

import queries.StoreOperation;

import subtitle.FolderList;

import subtitledecoder.TextDecoder;
import subtitledecoder.TextOutputBuffer;

import sync.CriticalSection;

import time.Clock;

import utility.Callback;
import utility.ListenerEvent;

import video.PlaylistViewHolder;


// Shared callback object; "kind" selects which behaviour applies to "target".
public final class MultiCallback implements ValueConsumer, DecoderOutputBuffer.Owner, ListenerEvent, Callback, ActivityResultCallback, Action, NestedScrollView.OnScrollChangeListener, CriticalSection {
    /**
     * Any value that no case matches falls to that method's default branch, so an unrecognised
     * kind still runs the default behaviour.
     */
    public final int kind;

    /**
     * The object the callbacks act on; it is fixed at construction, so one instance always works
     * on the same object.
     */
    public final Object target;

    public MultiCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Runs when a launched activity returns; kind decides which activity type target is cast to.
     */
    @Override
    public void onActivityResult(Object obj) {
        int i = this.kind;
        Object captured = this.target;
        switch (i) {
            case 19:
                MultiUserActivity multiUserActivity = (MultiUserActivity) captured;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(multiUserActivity, "this$0");
                // -1 is Activity.RESULT_OK, so a cancelled child activity leaves the user list
                // unchanged.
                if (result.getResultCode() == -1) {
                    multiUserActivity.loadUsers();
                    return;
                }
                return;
            case 20:
                RecordingActivity recordingActivity = (RecordingActivity) captured;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(recordingActivity, "this$0");
                // The list is reloaded only when the result is OK and the additional check on the
                // activity also passes.
                if (activityResult.getResultCode() == -1 && com.google.android.material.internal.k_2.Z(recordingActivity)) {
                    recordingActivity.loadRecordings();
                    return;
                }
                return;
            // Every other kind treats target as MainActivity and calls handleRateUs, whatever
            // result code came back.
            default:
                MainActivity mainActivity = (MainActivity) captured;
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.handleRateUs();
                return;
        }
    }

    /**
     * Passes the captured exception to the given receiver, so one instance can report the same
     * error to several receivers.
     */
    @Override
    public void accept(Object obj) {
        ((ErrorReceiver) obj).onError((Exception) this.target);
    }

    /**
     * Delivers the captured value to a CategoryViewHolder; kind chooses both the listener method
     * and the type that target is cast to.
     */
    @Override
    public void onPlayerEvent(Object obj) {
        int i = this.kind;
        Object captured = this.target;
        switch (i) {
            case 6:
                ((CategoryViewHolder) obj).onSettingsChanged((PlayerSettings) captured);
                return;
            case 7:
                ((CategoryViewHolder) obj).onMediaInfoChanged((MediaInfo) captured);
                return;
            case 8:
                ((CategoryViewHolder) obj).onListChanged((List) captured);
                return;
            case 9:
                // Kind 9 reads mediaInfo when the event is delivered rather than when it was
                // captured, so the listener gets whatever the holder's player has at that moment.
                PlayerHolder playerHolder = (PlayerHolder) captured;
                ((CategoryViewHolder) obj).onMediaInfoChanged(playerHolder.player.mediaInfo);
                return;
            case 10:
                ((CategoryViewHolder) obj).onMetadata((Metadata) captured);
                return;
            case 11:
                ((CategoryViewHolder) obj).onCaptions((CaptionGroup) captured);
                return;
            case 12:
                ((CategoryViewHolder) obj).onRepositoryChanged((MainRepository) captured);
                return;
            // Any kind outside 6 to 12 delivers target as a StateUpdate.
            default:
                ((CategoryViewHolder) obj).onStateUpdate((StateUpdate) captured);
                return;
        }
    }

    @Override
    public void dismissDialog() {
        i1_2 owner = (i1_2) this.target;
        // Throws if target is null, before the call is made.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.a();
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int i, int oldScrollX, int oldScrollY) {
        StreamCategoryFragment2 fragment = (StreamCategoryFragment2) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "<anonymous parameter 0>");
        FragmentActivity activity = fragment.getActivity();
        // Scrolls are ignored unless the host is a DashboardActivity, because the binding below is
        // cast to the dashboard's type.
        if (activity == null || !(activity instanceof DashboardActivity)) {
            return;
        }
        BaseBindingActivity baseBindingActivity = (DashboardActivity) activity;
        // i is the new vertical scroll in pixels. At 500 or less (for example 300) the app bar
        // turns transparent and immersive mode is reapplied. Above 500 (for example 600) it takes
        // a solid colour unless either activity check holds, in which case it stays transparent.
        if (i <= 500) {
            ((ConstraintLayout) ((ContentNewDashboardBinding) baseBindingActivity.getBinding()).appBar.container).setBackgroundColor(ContextCompat.getColor(baseBindingActivity, R.color.transparent));
            baseBindingActivity.applyImmersiveMode();
        } else if (!com.bumptech.glide.c_2.f0(baseBindingActivity) && !com.bumptech.glide.c_2.y0(baseBindingActivity)) {
            ((ConstraintLayout) ((ContentNewDashboardBinding) baseBindingActivity.getBinding()).appBar.container).setBackgroundColor(com.bumptech.glide.c_2.k0(baseBindingActivity));
        } else {
            ((ConstraintLayout) ((ContentNewDashboardBinding) baseBindingActivity.getBinding()).appBar.container).setBackgroundColor(ContextCompat.getColor(baseBindingActivity, R.color.transparent));
        }
    }

    /**
     * Returns a finished output buffer to the decoder held in target. Kinds 2 to 5 hand it to the
     * matching media3 decoder, and the default handles the TextDecoder's pool here.
     */
    @Override
    public void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        int i = this.kind;
        Object owner = this.target;
        switch (i) {
            case 2:
                ((Gav1Decoder) owner).releaseOutputBuffer((VideoDecoderOutputBuffer) decoderOutputBuffer);
                return;
            case 3:
                ((androidx.media3.decoder.flac.FlacDecoder) owner).releaseOutputBuffer((SimpleDecoderOutputBuffer) decoderOutputBuffer);
                return;
            case 4:
                ((OpusDecoder) owner).releaseOutputBuffer((SimpleDecoderOutputBuffer) decoderOutputBuffer);
                return;
            case 5:
                ((VpxDecoder) owner).releaseOutputBuffer((VideoDecoderOutputBuffer) decoderOutputBuffer);
                return;
            default:
                TextDecoder decoder = (TextDecoder) owner;
                FolderList outputBuffer = (TextOutputBuffer) decoderOutputBuffer;
                // The buffer is reset before it rejoins availableOutputBuffers, so it goes back to
                // the pool cleared.
                outputBuffer.reset();
                decoder.availableOutputBuffers.add(outputBuffer);
                return;
        }
    }

    /**
     * Runs StoreOperation kind 1 with the cutoff now minus config.maxAgeMs; for example, now
     * 10,000 and maxAgeMs 3,000 give 7,000. The operation's result must be an Integer.
     */
    @Override
    public Object execute() {
        EventStore store = (EventStore) ((Store) this.target);
        return ((Integer) store.runOperation(new StoreOperation(1, ((Clock) store.clock).now() - store.config.maxAgeMs, store))).intValue();
    }

    /**
     * Offers content from the IME to the target view's receive-content handling. It returns true
     * only when the view consumes all of it; false makes ContentCommitConnection hand the commit
     * to the wrapped connection.
     */
    public boolean commitContentCompat(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        View view = (View) this.target;
        // Flag 1 asks for read permission on the content URI before it is passed on.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails, the commit is abandoned instead of offering
                // content the view could not read.
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContentInfoCompat.unwrap();
            // The caller's bundle is copied rather than changed before the platform content info
            // is added under the androidx extra key, where the receiver can find it.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The content URI becomes the only ClipData item, and source 2 marks the content as coming
        // from an input method.
        ContentInfoCompat.Builder category = new ContentInfoCompat.Builder(new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri())), 2);
        Uri linkUri = inputContentInfoCompat.getLinkUri();
        category.setLinkUri(linkUri);
        category.setExtras(bundle);
        // performReceiveContent returns whatever was not consumed, so null means everything was
        // taken.
        return ViewCompat.performReceiveContent(view, category.build()) == null;
    }

    /**
     * Converts the display refresh rate into a frame period in nanoseconds and sets the offset to
     * 80% of it. For example, 60 Hz gives 16,666,666 ns and 13,333,332 ns. A reported rate of 0
     * gives infinity, which the long cast clamps to Long.MAX_VALUE.
     */
    public void updateRefreshRate(Display display) {
        PlaylistViewHolder helper = (PlaylistViewHolder) this.target;
        if (display != null) {
            long refreshRate = (long) (1.0E9 / display.getRefreshRate());
            helper.refreshPeriodNs = refreshRate;
            helper.refreshOffsetNs = (refreshRate * 80) / 100;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, both fields are set to Long.MIN_VALUE + 1 in place of a measured
        // value.
        helper.refreshPeriodNs = -9223372036854775807L;
        helper.refreshOffsetNs = -9223372036854775807L;
    }

    public void bindListener(PlayerSettings listener) {
        // Target must really be an ExoPlayerImpl even though it is cast through Player first.
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) ((Player) this.target);
        exoPlayerImpl.applySettings(listener);
    }
}
