/*
 * Applies a choice from a track-selection radio group: action 0 handles video, 1 handles audio and
 * any other value handles subtitles. Each choice is saved to AppPreferences and passed to the
 * helper as a select or a deselect. The dialog is then dismissed 500 ms later through
 * DialogDismissRunnable. Audio selection also returns playback to the position it had before the
 * switch. Subtitle selection stores an on/off flag alongside the id.
 */
package app.player.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.RadioGroup;

import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPreferences;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class TrackSelectListener implements RadioGroup.OnCheckedChangeListener {

    public final int action;

    public final IJKPlayerHelper playerHelper;

    /**
     * Track index the helper deselects when the off entry is chosen; the checked id is not used
     * for that.
     */
    public final int currentTrack;

    /**
     * Closed after each choice; it must be non-null, or the change fails before anything is saved.
     */
    public final Dialog dialog;

    public TrackSelectListener(IJKPlayerHelper helper, int track, Dialog dialog, int action) {
        this.action = action;
        this.playerHelper = helper;
        this.currentTrack = track;
        this.dialog = dialog;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The ids 111 and 11111111 belong to the entry that turns the track off.
        switch (this.action) {
            case 0: {
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                IJKPlayerHelper helper = this.playerHelper;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                int track = this.currentTrack;
                if (checkedId == 111 || checkedId == 11111111) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        // -1 is saved as the video id when the track is turned off.
                        editor.putInt("selected_video_id", -1);
                        editor.apply();
                    }
                    helper.deselectTrack(track);
                } else {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putInt("selected_video_id", checkedId);
                        editor.apply();
                    }
                    // The radio button id is used directly as the track index, so buttons must be
                    // created with track indexes as their ids.
                    helper.selectTrack(checkedId);
                }
                // new Handler() binds to the calling thread's looper, which here is the main
                // thread of the radio-group callback; the dismissal runs 500 ms after the choice.
                new Handler().postDelayed(new DialogDismissRunnable(dialog, 1), 500L);
                return;
            }
            case 1: {
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                IJKPlayerHelper helper = this.playerHelper;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                int track = this.currentTrack;
                if (checkedId == 111 || checkedId == 11111111) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putInt("selected_audio_id", -1);
                        editor.apply();
                    }
                    helper.deselectTrack(track);
                } else {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putInt("selected_audio_id", checkedId);
                        editor.apply();
                    }
                    IMediaPlayer player = helper.mediaPlayer;
                    // Throws if no media player exists, before the new audio choice is applied.
                    Intrinsics.checkNotNull(player);
                    // The position in milliseconds is read before selectTrack, for example 754321,
                    // and later turned back into the long 754321 for the seek.
                    int currentPosition = (int) player.getCurrentPosition();
                    helper.selectTrack(checkedId);
                    // Switching the audio track restarts playback, so return to the previous position.
                    IMediaPlayer playerAfterSelect = helper.mediaPlayer;
                    // The player field is read again after selectTrack, and the seek is skipped if
                    // it is null.
                    if (playerAfterSelect != null) {
                        playerAfterSelect.seekTo(Long.parseLong(String.valueOf(currentPosition)));
                    }
                }
                new Handler().postDelayed(new DialogDismissRunnable(dialog, 2), 500L);
                return;
            }
            default: {
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                IJKPlayerHelper helper = this.playerHelper;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                int track = this.currentTrack;
                if (checkedId == 111 || checkedId == 11111111) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putInt("selected_subtitle_id", -1);
                        editor.apply();
                    }
                    SharedPreferences.Editor flagEditor = AppPreferences.editor;
                    if (flagEditor != null) {
                        // Turning subtitles off also writes subTitleEnable as false, in a second
                        // apply on the same editor.
                        flagEditor.putBoolean("subTitleEnable", false);
                        flagEditor.apply();
                    }
                    helper.deselectTrack(track);
                } else {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putInt("selected_subtitle_id", checkedId);
                        editor.apply();
                    }
                    SharedPreferences.Editor flagEditor = AppPreferences.editor;
                    if (flagEditor != null) {
                        // Choosing a subtitle sets subTitleEnable to true next to the saved id.
                        flagEditor.putBoolean("subTitleEnable", true);
                        flagEditor.apply();
                    }
                    helper.selectTrack(checkedId);
                }
                new Handler().postDelayed(new DialogDismissRunnable(dialog, 0), 500L);
                return;
            }
        }
    }
}
