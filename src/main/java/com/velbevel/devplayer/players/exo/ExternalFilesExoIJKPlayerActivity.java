/*
 * Plays a media file handed over by another app through an ACTION_VIEW, ACTION_SEND or
 * ACTION_SEND_MULTIPLE intent, using the shared player setup of BasePlayerActivity2. onCreate
 * first derives the media kind from the intent's MIME type and stores it in both mediaType and the
 * inherited streamType before setupPlayer runs. It then adjusts the controller's buttons and,
 * depending on the action, calls startPlayback or playMedia. A missing type, an unrecognised
 * action or an empty payload ends in showFileError. The base class's navigation, progress and
 * channel-entry callbacks are left empty.
 */
package com.velbevel.devplayer.players.exo;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.fragment.app.h_2;

import app.ui.WrappedCallback;

import com.google.android.material.internal.k_2;


import java.util.ArrayList;

import app.player.BasePlayerActivity2;
import app.player.ExoPlayerController;

import kotlin.text.StringsKt;

import app.database.ToastMaker;
import ha.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalFilesExoIJKPlayerActivity extends BasePlayerActivity2 {
    /**
     * Defaults to video; onCreate overwrites it from the intent type and may switch it to live for
     * stream URLs.
     */
    public String mediaType = "type_video";

    @Override
    public final void showControls() {
    }

    @Override
    public final void playPreviousItem() {
    }

    @Override
    public final void playNextItem() {
    }

    @Override
    public final void submitChannelNumber() {
    }

    @Override
    public final void onPlaybackEnded() {
    }

    @Override
    public final void onProgress(int i) {
    }

    /**
     * A seek request releases the player and finishes the activity, so nothing after this call can
     * use the player.
     */
    @Override
    public final void seekTo(long j, boolean z) {
        releasePlayer();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getIjkBinding().root);
        ToastMaker.init(this.mediaType);
        getPlayerViewModel().playerEvent.observe(this, new WrappedCallback(new h_2(7, this), 18));
        String action = getIntent().getAction();
        String type = getIntent().getType();
        // Without a MIME type nothing is set up, and the method ends in showFileError.
        if (type != null) {
            String kind;
            switch (type) {
                case "audio/*":
                case "audio/mp3":
                    kind = "type_audio";
                    break;
                default:
                    kind = "type_video";
                    break;
            }
            this.mediaType = kind;
            // streamType is assigned before setupPlayer is called, so setup sees the chosen kind.
            streamType = kind;
            setupPlayer();
            ExoPlayerController controller = getPlayerViewModel().playerController;
            if (controller != null) {
                ImageButton previous = controller.previousButton;
                if (previous != null) {
                    k_2.U(previous, true);
                }
                ImageButton next = controller.nextButton;
                if (next != null) {
                    k_2.U(next, true);
                }
                ImageButton aspectRatio = controller.aspectRatioButton;
                if (aspectRatio != null) {
                    k_2.w0(aspectRatio, true);
                }
                ImageButton rotate = controller.rotateButton;
                if (rotate != null) {
                    k_2.w0(rotate, true);
                }
            }
            if (action != null) {
                boolean isEmpty = true;
                // Each hash comparison is confirmed with equals on the action string. An action
                // whose hash matches but whose text differs, or any other action, falls through to
                // showFileError after this dispatch.
                if (action.hashCode() != -1173264947) {
                    if (action.hashCode() != -1173171990) {
                        if (action.hashCode() == -58484670 && action.equals("android.intent.action.SEND_MULTIPLE")) {
                            // Only the first shared URI is played; a null or empty list leaves
                            // isEmpty true and shows the file error.
                            ArrayList arrayList = getIntent().getParcelableArrayListExtra("android.intent.extra.STREAM");
                            if (arrayList != null && !arrayList.isEmpty()) {
                                isEmpty = false;
                            }
                            if (!isEmpty) {
                                Uri uri = (Uri) arrayList.get(0);
                                j_2.u(uri, "uris[0]");
                                playMedia("", 2, uri);
                                return;
                            }
                            showFileError();
                            return;
                        }
                    } else if (action.equals("android.intent.action.VIEW")) {
                        // A null or empty data string keeps isEmpty true and leads to the file
                        // error.
                        String dataString = getIntent().getDataString();
                        if (dataString != null) {
                            if (dataString.length() != 0) {
                                isEmpty = false;
                            }
                        }
                        if (!isEmpty) {
                            // These suffix checks are case-sensitive, so a URL ending in .m3u8
                            // switches to live mode while one ending in .M3U8 keeps the kind
                            // chosen from the MIME type.
                            if (StringsKt.endsWith(dataString, ".ts", false) || StringsKt.endsWith(dataString, ".m3u8", false)
                                    || StringsKt.endsWith(dataString, ".mdp", false)) {
                                this.mediaType = "live";
                                streamType = "live";
                                ExoPlayerController liveController = getPlayerViewModel().playerController;
                                if (liveController != null) {
                                    liveController.setLive(true);
                                }
                            }
                            String substring = dataString.substring(StringsKt.lastIndexOf(dataString, "/", StringsKt.getLastIndex(dataString), false) + 1);
                            j_2.u(substring, "this as java.lang.String).substring(startIndex)");
                            // Cuts at the last dot only, so clip.final.mp4 becomes clip.final.
                            if (StringsKt.contains(substring, ".", false)) {
                                substring = substring.substring(0, StringsKt.lastIndexOf(substring, ".", StringsKt.getLastIndex(substring), false));
                                j_2.u(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                            }
                            // removeSuffix strips only a literal .* ending, not a pattern, so
                            // ordinary names such as clip.final pass through unchanged.
                            setTitle(StringsKt.removeSuffix(substring, ".*"));
                            startPlayback(dataString);
                            return;
                        }
                        showFileError();
                        return;
                    }
                } else if (action.equals("android.intent.action.SEND")) {
                    String currentType = this.mediaType;
                    if (!j_2.b(currentType, "type_audio") && !j_2.b(currentType, "type_video")) {
                        showFileError();
                        return;
                    }
                    // Only a single stream URI is read here; without one the method ends in
                    // showFileError.
                    Uri uri = (Uri) getIntent().getParcelableExtra("android.intent.extra.STREAM");
                    if (uri != null) {
                        try {
                            // isAutoPlay is cleared before the probe, so it stays false whether or
                            // not probing throws.
                            this.isAutoPlay = false;
                            if (j_2.b(this.mediaType, "type_video")) {
                                // A temporary MediaPlayer is prepared on the URI's path only to
                                // read the video dimensions, then released.
                                MediaPlayer mediaPlayer = new MediaPlayer();
                                mediaPlayer.setDataSource(uri.getPath());
                                mediaPlayer.prepare();
                                int videoWidth = mediaPlayer.getVideoWidth();
                                int videoHeight = mediaPlayer.getVideoHeight();
                                mediaPlayer.release();
                                ImageButton button;
                                // A video taller than it is wide, for example 1080x1920, selects
                                // portrait (1, SCREEN_ORIENTATION_PORTRAIT). Equal or wider sizes
                                // such as 1920x1080 select sensor landscape (6).
                                if (videoHeight > videoWidth) {
                                    controller = getPlayerViewModel().playerController;
                                    if (controller != null) {
                                        button = controller.aspectRatioButton;
                                        if (button != null) {
                                            k_2.U(button, true);
                                        }
                                    }
                                    controller = getPlayerViewModel().playerController;
                                    if (controller != null) {
                                        button = controller.rotateButton;
                                        if (button != null) {
                                            k_2.U(button, true);
                                        }
                                    }
                                    setRequestedOrientation(1);
                                } else {
                                    setRequestedOrientation(6);
                                }
                            } else {
                                controller = getPlayerViewModel().playerController;
                                if (controller != null) {
                                    ImageButton aspectRatio = controller.aspectRatioButton;
                                    if (aspectRatio != null) {
                                        k_2.U(aspectRatio, true);
                                    }
                                }
                                controller = getPlayerViewModel().playerController;
                                if (controller != null) {
                                    ImageButton rotate = controller.rotateButton;
                                    if (rotate != null) {
                                        k_2.U(rotate, true);
                                    }
                                }
                            }
                            playMedia("", 2, uri);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            playMedia("", 2, uri);
                            return;
                        }
                    }
                    showFileError();
                    return;
                }
            }
            showFileError();
            return;
        }
        showFileError();
    }
}
