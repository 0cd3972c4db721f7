/*
 * Handles a click on a dialog list item and picks its behavior from an action code set at
 * construction, reading three untyped captured objects. With code 0 the objects are a controller
 * and two parallel lists, and the clicked index selects an audio language. Any other code hands
 * the three objects to TrackSelectionDialog.applySelection.
 */
package app.player;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Build;
import androidx.media3.common.Player;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.binding.ExoPlayerBinding;

import com.velbevel.cineplay.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import androidx.media3.common.TrackSelectionParameters;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;



import app.exoplayer.TrackSelectionDialog;

public final class DialogSelectListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller must pass objects whose types match the action. For 0 these are an
     * ExoPlayerController, the language list and then the label list; for any other code they are
     * TrackSelectionParameters, TrackSelectionDialog and Player. A mismatch shows up as a
     * ClassCastException, and only when a click arrives.
     */
    public DialogSelectListener(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                ExoPlayerController exoPlayerController = (ExoPlayerController) this.first;
                ArrayList audioTrack = (ArrayList) this.second;
                ArrayList audioList = (ArrayList) this.third;
                Intrinsics.checkNotNullParameter(exoPlayerController, "this$0");
                Intrinsics.checkNotNullParameter(audioTrack, "$audioTrack");
                Intrinsics.checkNotNullParameter(audioList, "$audioList");
                ExoPlayerBinding exoPlayerBinding = exoPlayerController.binding;
                if (exoPlayerBinding != null) {
                    View view = exoPlayerBinding.root;
                    // The index which is used for both lists, so audioTrack and audioList must
                    // share one order and hold at least which+1 entries. The label comes from
                    // audioList, for example "English Selected".
                    String message = audioList.get(which) + " Selected";
                    // The message shows for 3 s in a snackbar on the nearest CoordinatorLayout or content frame.
                    Snackbar.make(view, message, 3000).show();
                }
                DefaultTrackSelector trackSelector = exoPlayerController.trackSelector;
                if (trackSelector == null) {
                    // This throws instead of continuing, so the track selector must be set up
                    // before this dialog can be clicked.
                    Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
                    throw null;
                }
                DefaultTrackSelector.Parameters.Builder trackSelectionParametersBuilder = trackSelector.buildUponParameters();
                // Track type 1 is audio. It is re-enabled first, so a previously disabled audio
                // type does not hide the chosen language.
                trackSelectionParametersBuilder.setTrackTypeDisabled(1, false);
                String language = (String) audioTrack.get(which);
                // A null entry clears the preferred languages, which leaves the selector's default
                // audio choice.
                if (language == null) {
                    trackSelectionParametersBuilder.setPreferredAudioLanguages(new String[0]);
                } else {
                    trackSelectionParametersBuilder.setPreferredAudioLanguages(new String[]{language});
                }
                trackSelector.setParameters(trackSelectionParametersBuilder.build());
                return;
            default:
                TrackSelectionDialog.applySelection((TrackSelectionParameters) this.first, (TrackSelectionDialog) this.second, (Player) this.third);
                return;
        }
    }
}
