/*
 * Shows media3 TrackSelectionViews for the player's current video, audio and text groups, and
 * applies the edits as new track selection parameters. Instances must come from createForPlayer.
 * It records the player and its parameters, and for each type that has groups it adds the type and
 * its groups to two lists sharing one index. onCreateDialog builds one titled view per listed type
 * and adds them to views at the same index. The OK button's listener holds the parameters, dialog
 * and player that applySelection takes. applySelection reads views, so it only works after
 * onCreateDialog has run.
 */
package app.exoplayer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.ui.TrackSelectionView;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.player.DialogSelectListener;

/**
 * The player's track selection dialog: one list per track type that the playing media has (video,
 * audio, text), each with an option to turn the type off. OK applies the choices to the player's
 * track selection parameters (DialogSelectListener, applySelection); cancel keeps them.
 */
public final class TrackSelectionDialog extends DialogFragment {
    /** The track types the dialog offers, in the order it lists them. */
    public static final ImmutableList<Integer> supportedTrackTypes =
            ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);

    /**
     * trackTypes, trackGroups and views are parallel: index i of each describes the same track
     * type.
     */
    private final List<Integer> trackTypes = new ArrayList<>();
    private final List<List<Tracks.Group>> trackGroups = new ArrayList<>();
    private final List<TrackSelectionView> views = new ArrayList<>();
    /**
     * A snapshot taken at creation; applySelection builds on it, so parameter settings made on the
     * player after that are replaced by the snapshot's values when OK is pressed.
     */
    private TrackSelectionParameters parameters;
    private Player player;
    private DialogInterface.OnDismissListener onDismissListener;

    /** A dialog for the tracks that player is playing now; onDismissListener is told when it closes. */
    public static TrackSelectionDialog createForPlayer(Player player, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.player = player;
        dialog.parameters = player.getTrackSelectionParameters();
        dialog.onDismissListener = onDismissListener;
        for (int trackType : supportedTrackTypes) {
            List<Tracks.Group> groups = new ArrayList<>();
            // Every current group is scanned once per supported type; for example, 2 audio groups
            // and 1 text group with no video give trackTypes [audio, text].
            for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
                if (group.getType() == trackType) {
                    groups.add(group);
                }
            }
            // Types with no groups are left out, so the dialog has no empty section and the two
            // lists stay aligned.
            if (!groups.isEmpty()) {
                dialog.trackTypes.add(trackType);
                dialog.trackGroups.add(groups);
            }
        }
        return dialog;
    }

    /**
     * Applies the dialog's choices to player: for each listed type, turned off or not, and its
     * overrides replace the ones of that type in parameters.
     */
    public static void applySelection(TrackSelectionParameters parameters, TrackSelectionDialog dialog, Player player) {
        TrackSelectionParameters.Builder builder = parameters.buildUpon();
        for (int index = 0; index < dialog.trackTypes.size(); index++) {
            int trackType = dialog.trackTypes.get(index);
            TrackSelectionView view = dialog.views.get(index);
            // Index i of views matches index i of trackTypes, because both were filled in the same
            // order.
            builder.setTrackTypeDisabled(trackType, view.getIsDisabled());
            // Clearing first drops the type's old overrides even when the view now has none.
            builder.clearOverridesOfType(trackType);
            for (TrackSelectionOverride override : view.getOverrides().values()) {
                builder.addOverride(override);
            }
        }
        player.setTrackSelectionParameters(builder.build());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Keeps views aligned with trackTypes if this method runs again on the same instance;
        // otherwise views would grow past trackTypes.
        this.views.clear();
        for (int index = 0; index < this.trackTypes.size(); index++) {
            int trackType = this.trackTypes.get(index);
            TextView title = new TextView(context);
            // Any type other than video or audio is titled Subtitles; only text reaches here.
            title.setText(trackType == C.TRACK_TYPE_VIDEO ? "Video" : trackType == C.TRACK_TYPE_AUDIO ? "Audio" : "Subtitles");
            // Padding is in pixels, not dp.
            title.setPadding(48, 24, 48, 8);
            content.addView(title);
            TrackSelectionView view = new TrackSelectionView(context);
            view.setShowDisableOption(true);
            // Only one group of the type may hold an override at a time; within that group,
            // several tracks may be picked for adaptive playback.
            view.setAllowMultipleOverrides(false);
            view.setAllowAdaptiveSelections(true);
            // A null map is replaced by an empty one before the view is initialized.
            Map<TrackGroup, TrackSelectionOverride> overrides = this.parameters.overrides;
            // The view starts from the current state, the type's disabled flag and the existing
            // overrides. The trailing nulls mean no track comparator and no listener, so choices
            // are read only when OK is pressed.
            view.init(this.trackGroups.get(index), this.parameters.disabledTrackTypes.contains(trackType),
                    overrides != null ? overrides : Collections.emptyMap(), null, null);
            content.addView(view);
            this.views.add(view);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);
        // The cancel button has a null listener, which still closes the dialog and leaves the
        // player's parameters untouched.
        return new AlertDialog.Builder(context)
                .setTitle("Select tracks")
                .setView(scrollView)
                .setPositiveButton(android.R.string.ok, new DialogSelectListener(this.parameters, this, this.player, 1))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The super call runs first, so DialogFragment finishes its own dismissal before the
        // listener is told.
        super.onDismiss(dialog);
        if (this.onDismissListener != null) {
            this.onDismissListener.onDismiss(dialog);
        }
    }
}
