/*
 * Turns a click on one of the player's control buttons into a player action, chosen by an action
 * number fixed at construction. The object is a one-argument Kotlin function: invoke receives the
 * clicked View and hands it to handleClick, which switches on the same number. The actions are
 * lock, rotate, subtitle settings, the extra-features screen, and a media information dialog.
 * Actions 1, 4 and any unlisted number first check whether the controls are visible; when they are
 * not, they only call hideControlsAndShow. The dialog branch reads the player's binding, media
 * player, video size and track list, fills a table row by row, and keeps the built dialog on the
 * player view.
 */
package app.player.ui;

import app.player.mediainfo.ApiClientFactory;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;
import com.google.android.material.internal.k_2;

import app.ui.binding.IjkPlayerBinding;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text.StringUtils;

import app.player.BasePlayerActivity2;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaFormat;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkMediaFormat;

import callback.PlayerCallback;

/**
 * Instances hold no state beyond the two final fields, so one instance can serve every click on
 * the same button.
 */
public final class PlayerControlClick extends Lambda implements Function1 {

    /**
     * Chooses the branch in handleClick: 0 lock, 1 media info, 2 orientation, 3 more features, 4
     * subtitle settings; any other value acts like 3 but only while the controls are visible.
     */
    public final int actionId;
    /**
     * Player whose controls and media are acted on; it is set once in the constructor.
     */
    public final IJKPlayerHelper player;

    public PlayerControlClick(IJKPlayerHelper ijkPlayerHelper, int action) {
        // Declares an arity of one to the Kotlin Lambda base, matching Function1's single View
        // argument.
        super(1);
        this.actionId = action;
        this.player = ijkPlayerHelper;
    }

    @Override
    public final Object invoke(Object arg) {
        // The result is always Unit; all the work is done through handleClick's side effects.
        Unit unit = Unit.INSTANCE;
        // The cast throws ClassCastException if the argument is not a View; a null argument passes
        // the cast and is rejected by the not-null check in handleClick.
        View view = (View) arg;
        // Every case, including default, forwards to handleClick, which repeats the switch on
        // actionId to pick the real action.
        switch (this.actionId) {
            case 0:
                handleClick(view);
                break;
            case 1:
                handleClick(view);
                break;
            case 2:
                handleClick(view);
                break;
            case 3:
                handleClick(view);
                break;
            case 4:
                handleClick(view);
                break;
            default:
                handleClick(view);
                break;
        }
        return unit;
    }

    public final void handleClick(View view) {
        int action = this.actionId;
        IJKPlayerHelper ijkPlayerHelper = this.player;
        switch (action) {
            case 0:
                // Each branch throws if the clicked view is null, before touching the player,
                // although the view is not used after the check.
                Intrinsics.checkNotNullParameter(view, "it");
                ijkPlayerHelper.toggleLock();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // When the controls are not visible, the else branch calls hideControlsAndShow
                // instead of building the dialog.
                if (ijkPlayerHelper.isControlsVisible()) {
                    // Builds and shows a dialog describing the current stream and its tracks
                    IjkPlayerBinding binding = ijkPlayerHelper.getBinding();
                    // The binding, its player view and the media player are each checked; if any
                    // is null the click does nothing and no fallback runs.
                    if (binding != null) {
                        IJKPlayerHelper playerView = binding.ijkPlayer;
                        if (playerView != null) {
                            IMediaPlayer mediaPlayer = playerView.mediaPlayer;
                            if (mediaPlayer != null) {
                                // Indices are read once for types 1, 2 and 3 and compared with
                                // each track's position in the loop below to mark the selected
                                // tracks.
                                int selectedVideoTrack = k_2.S(mediaPlayer, 1);
                                int selectedAudioTrack = k_2.S(playerView.mediaPlayer, 2);
                                int selectedSubtitleTrack = k_2.S(playerView.mediaPlayer, 3);
                                // The builder's context and view are reused later to create the
                                // dialog, so the dialog shows exactly the sections and rows added
                                // in this block, in the order they were added.
                                ApiClientFactory tableLayoutBinder = new ApiClientFactory(playerView.getContext());
                                tableLayoutBinder.addSection(R.layout.table_media_info_section, ((Context) tableLayoutBinder.context).getString(R.string.mi_media), null);
                                // The name row is added with a null value.
                                tableLayoutBinder.addRow(R.string.name, null);
                                int videoWidth = playerView.videoWidth;
                                int videoHeight = playerView.videoHeight;
                                int sarNum = playerView.videoSarNum;
                                int sarDen = playerView.videoSarDen;
                                StringBuilder sb = new StringBuilder();
                                sb.append(videoWidth);
                                sb.append(" x ");
                                sb.append(videoHeight);
                                // The aspect ratio suffix appears only when either part exceeds
                                // one: 1920 by 1080 with 4:3 gives "1920 x 1080[4:3]", while 1:1
                                // or 0:0 gives "1920 x 1080".
                                if (sarNum > 1 || sarDen > 1) {
                                    sb.append("[");
                                    sb.append(sarNum);
                                    sb.append(":");
                                    sb.append(sarDen);
                                    sb.append("]");
                                }
                                String text = sb.toString();
                                Intrinsics.checkNotNullExpressionValue(text, "sb.toString()");
                                tableLayoutBinder.addRow(R.string.mi_resolution, text);
                                IMediaPlayer durationPlayer = playerView.mediaPlayer;
                                // The field is read again and asserted non-null; it passed the
                                // null check above and this method does not clear it in between.
                                Intrinsics.checkNotNull(durationPlayer);
                                long duration = durationPlayer.getDuration();
                                // Milliseconds are truncated to whole seconds and then split:
                                // 3,725,000 ms gives 3725 s, 1 hour, 125 s left over, 2 minutes
                                // and 3725 % 60 = 5 seconds, shown as "01:02:05".
                                long totalSeconds = duration / 1000;
                                long secondsPerHour = 3600;
                                long hours = totalSeconds / secondsPerHour;
                                long hourRemainder = totalSeconds % secondsPerHour;
                                long secondsPerMinute = 60;
                                long minutes = hourRemainder / secondsPerMinute;
                                long seconds = totalSeconds % secondsPerMinute;
                                // Zero or negative durations show a placeholder. At 100 hours or
                                // more the hour field is unpadded, for example "100:00:00". Below
                                // one hour only minutes and seconds are shown, for example
                                // "02:05".
                                if (duration <= 0) {
                                    text = "--:--";
                                } else if (hours >= 100) {
                                    String format = String.format(Locale.US, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
                                    Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                                    text = format;
                                } else if (hours > 0) {
                                    String format = String.format(Locale.US, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
                                    Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                                    text = format;
                                } else {
                                    String format = String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                                    Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                                    text = format;
                                }
                                String lengthText = text;
                                tableLayoutBinder.addRow(R.string.mi_length, lengthText);
                                IMediaPlayer trackPlayer = playerView.mediaPlayer;
                                Intrinsics.checkNotNull(trackPlayer);
                                // A null track array skips all per-track sections, but the dialog
                                // is still built with the media section alone.
                                ITrackInfo[] trackInfoArr = trackPlayer.getTrackInfo();
                                if (trackInfoArr != null) {
                                    // Starts at -1 because it is incremented at the top of each
                                    // iteration, so the first track gets index 0.
                                    int trackIndex = -1;
                                    for (ITrackInfo iTrackInfo : trackInfoArr) {
                                        trackIndex++;
                                        int trackType = iTrackInfo.getTrackType();
                                        String trackTypeString = "";
                                        // Each track gets at most one label, checked in the order
                                        // video, audio, subtitle; a track that matches none gets a
                                        // plain stream header.
                                        if (trackIndex == selectedVideoTrack) {
                                            tableLayoutBinder.addSection(R.layout.table_media_info_section, StringUtils.join(playerView.getContext().getString(R.string.mi_stream_fmt1, Integer.valueOf(trackIndex)), " ", playerView.getContext().getString(R.string.mi__selected_video_track)), null);
                                        } else if (trackIndex == selectedAudioTrack) {
                                            tableLayoutBinder.addSection(R.layout.table_media_info_section, StringUtils.join(playerView.getContext().getString(R.string.mi_stream_fmt1, Integer.valueOf(trackIndex)), " ", playerView.getContext().getString(R.string.mi__selected_audio_track)), null);
                                        } else if (trackIndex == selectedSubtitleTrack) {
                                            tableLayoutBinder.addSection(R.layout.table_media_info_section, StringUtils.join(playerView.getContext().getString(R.string.mi_stream_fmt1, Integer.valueOf(trackIndex)), " ", playerView.getContext().getString(R.string.mi__selected_subtitle_track)), null);
                                        } else {
                                            tableLayoutBinder.addSection(R.layout.table_media_info_section, playerView.getContext().getString(R.string.mi_stream_fmt1, Integer.valueOf(trackIndex)), null);
                                        }
                                        Context context = playerView.getContext();
                                        // Type codes 1 to 5 map to named strings; any other code
                                        // is labelled unknown.
                                        switch (trackType) {
                                            case 1:
                                                String videoType = context.getString(R.string.TrackType_video);
                                                Intrinsics.checkNotNullExpressionValue(videoType, "context.getString(R.string.TrackType_video)");
                                                trackTypeString = videoType;
                                                break;
                                            case 2:
                                                String audioType = context.getString(R.string.TrackType_audio);
                                                Intrinsics.checkNotNullExpressionValue(audioType, "context.getString(R.string.TrackType_audio)");
                                                trackTypeString = audioType;
                                                break;
                                            case 3:
                                                String timedTextType = context.getString(R.string.TrackType_timedtext);
                                                Intrinsics.checkNotNullExpressionValue(timedTextType, "context.getString(R.string.TrackType_timedtext)");
                                                trackTypeString = timedTextType;
                                                break;
                                            case 4:
                                                String subtitleType = context.getString(R.string.TrackType_subtitle);
                                                Intrinsics.checkNotNullExpressionValue(subtitleType, "context.getString(R.string.TrackType_subtitle)");
                                                trackTypeString = subtitleType;
                                                break;
                                            case 5:
                                                String metadataType = context.getString(R.string.TrackType_metadata);
                                                Intrinsics.checkNotNullExpressionValue(metadataType, "context.getString(R.string.TrackType_metadata)");
                                                trackTypeString = metadataType;
                                                break;
                                            default:
                                                String unknownType = context.getString(R.string.TrackType_unknown);
                                                Intrinsics.checkNotNullExpressionValue(unknownType, "context.getString(R.string.TrackType_unknown)");
                                                trackTypeString = unknownType;
                                                break;
                                        }
                                        tableLayoutBinder.addRow(R.string.mi_type, trackTypeString);
                                        String language = iTrackInfo.getLanguage();
                                        // A null language fails this check and throws, so only an
                                        // empty string is replaced by "und".
                                        Intrinsics.checkNotNullExpressionValue(language, "trackInfo.language");
                                        if (TextUtils.isEmpty(language)) {
                                            language = "und";
                                        }
                                        tableLayoutBinder.addRow(R.string.mi_language, language);
                                        IMediaFormat mediaFormat = iTrackInfo.getFormat();
                                        // Detail rows are added only for IjkMediaFormat formats,
                                        // and only for type 1 (video) and type 2 (audio) tracks;
                                        // other tracks show just their type and language.
                                        if (mediaFormat != null && (mediaFormat instanceof IjkMediaFormat)) {
                                            if (trackType == 1) {
                                                tableLayoutBinder.addRow(R.string.mi_codec, mediaFormat.getString("ijk-codec-long-name-ui"));
                                                tableLayoutBinder.addRow(R.string.mi_profile_level, mediaFormat.getString("ijk-profile-level-ui"));
                                                tableLayoutBinder.addRow(R.string.mi_pixel_format, mediaFormat.getString("ijk-pixel-format-ui"));
                                                tableLayoutBinder.addRow(R.string.mi_resolution, mediaFormat.getString("ijk-resolution-ui"));
                                                tableLayoutBinder.addRow(R.string.mi_frame_rate, mediaFormat.getString("ijk-frame-rate-ui"));
                                                tableLayoutBinder.addRow(R.string.mi_bit_rate, mediaFormat.getString("ijk-bit-rate-ui"));
                                            } else if (trackType == 2) {
                                                tableLayoutBinder.addRow(R.string.mi_codec, mediaFormat.getString("ijk-codec-long-name-ui"));
                                                tableLayoutBinder.addRow(R.string.mi_profile_level, mediaFormat.getString("ijk-profile-level-ui"));
                                                tableLayoutBinder.addRow(R.string.mi_sample_rate, mediaFormat.getString("ijk-sample-rate-ui"));
                                                tableLayoutBinder.addRow(R.string.mi_channels, mediaFormat.getString("ijk-channel-ui"));
                                                tableLayoutBinder.addRow(R.string.mi_bit_rate, mediaFormat.getString("ijk-bit-rate-ui"));
                                            }
                                        }
                                    }
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder((Context) tableLayoutBinder.context);
                                builder.setView((ViewGroup) tableLayoutBinder.view);
                                builder.setTitle(R.string.media_information);
                                builder.setNegativeButton(R.string.close, null);
                                AlertDialog alertDialog = builder.create();
                                // The dialog is stored on the player view, and the following steps
                                // read it back from that field rather than from the local
                                // variable.
                                playerView.appCompatDelegate = alertDialog;
                                if (alertDialog != null) {
                                    // The show listener is attached before show() so that it runs
                                    // for this display.
                                    alertDialog.setOnShowListener(new ButtonFocusOnShowListener(playerView));
                                }
                                Dialog dialog = playerView.appCompatDelegate;
                                if (dialog != null) {
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // Window flags and layout are applied on the dialog's own
                                        // window after create() and before show().
                                        window.setFlags(8, 8);
                                        window.setLayout(-1, -1);
                                    }
                                }
                                Dialog dialog2 = playerView.appCompatDelegate;
                                if (dialog2 != null) {
                                    dialog2.show();
                                }
                            }
                        }
                    }
                } else {
                    ijkPlayerHelper.hideControlsAndShow();
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                ijkPlayerHelper.toggleOrientation();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                // The callback must be a BasePlayerActivity2 instance, or the cast throws; with no
                // callback set the click is ignored.
                PlayerCallback playerCallback = ijkPlayerHelper.controlsCallback;
                if (playerCallback != null) {
                    ((BasePlayerActivity2) playerCallback).showMoreFeatures();
                    break;
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                // The controls are hidden first and then the subtitle settings are requested; when
                // the controls are not visible, the tap only calls hideControlsAndShow.
                if (ijkPlayerHelper.isControlsVisible()) {
                    ijkPlayerHelper.hideControls();
                    ijkPlayerHelper.showSubtitleSettings();
                    break;
                } else {
                    ijkPlayerHelper.hideControlsAndShow();
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Unlike action 3, more features open only while the controls are visible; a
                // missing callback falls through to the final break and does nothing.
                if (ijkPlayerHelper.isControlsVisible()) {
                    PlayerCallback playerCallback2 = ijkPlayerHelper.controlsCallback;
                    if (playerCallback2 != null) {
                        ((BasePlayerActivity2) playerCallback2).showMoreFeatures();
                        break;
                    }
                } else {
                    ijkPlayerHelper.hideControlsAndShow();
                    break;
                }
                break;
        }
    }
}
