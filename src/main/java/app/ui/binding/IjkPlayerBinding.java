/*
 * Gathers the views of the IJK player screen and gives most of them a second, shorter name as
 * well. The constructor first stores its sixteen arguments, then points the alias fields at those
 * same objects, and last finds the spinner and the two EPG views by id under the root. No copies
 * are made: an alias and its source field always hold one object, so changing visibility through
 * either is the same change. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

/**
 * Views of the IJK player screen (ijk_player): the video view, its controls and the gesture boxes.
 */
public final class IjkPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout appVideoStatus;

    public final TextView appVideoStatusText;

    public final LinearLayout fastForwardInfoLayout;

    public final PlayerControlsBinding controls;

    public final ConstraintLayout ijkPlayerLayout;

    public final ImageView ivVolumeIcon;

    public final ConstraintLayout layoutBrightnessBox;

    public final ConstraintLayout layoutVolumeBox;

    public final ImageButton lockButton;

    public final IJKPlayerHelper ijkPlayer;

    public final TextView tvAspectRatioText;

    public final TextView tvCenterText;

    public final TextView tvChannelZapping;

    public final TextView tvVolumePercentage;

    public final ProgressBar volumeProgressbar;

    /** Same view as ijkPlayer. */
    public final IJKPlayerHelper player;

    /** Same view as ijkPlayer. */
    public final IJKPlayerHelper playerView;

    /** Same view as rootView. */
    public final ConstraintLayout root;

    /** The status line that shows a playback error (appVideoStatus and its text). */
    public final LinearLayout errorLayout;

    public final TextView errorText;

    /** The gesture boxes: volume (box, bar, percentage, icon) and brightness. */
    public final ConstraintLayout volumeLayout;

    public final ProgressBar volumeProgress;

    public final TextView volumeText;

    public final ImageView volumeIcon;

    public final ConstraintLayout brightnessLayout;

    /** The seek info (fastForwardInfoLayout), the aspect-ratio text, the centre text, the spinner. */
    public final LinearLayout seekLayout;

    /**
     * Despite its name, forwardLayout is set to tvAspectRatioText in the constructor, and
     * centerLayout to tvCenterText. Both are TextViews, not layouts.
     */
    public final TextView forwardLayout;

    public final TextView centerLayout;

    /**
     * progressLayout is a plain View found by id rather than passed in. It is null when nothing
     * under the root has the id progressBar.
     */
    public final View progressLayout;

    /** The area whose vertical swipes change volume and brightness (ijkPlayerLayout). */
    public final ConstraintLayout gestureArea;

    /** The EPG button and the channel logo of the live controls. */
    public final EpgBinding epgBinding;

    /** The EPG views of the live controls (buttonEpg, exoChannelLogo). */
    public static final class EpgBinding {
        public final TextView epgButton;
        public final ImageView epgLogo;

        /**
         * Stores the two views as given, null included. The outer constructor passes findViewById
         * results, so either field is null when its id is absent under the root.
         */
        public EpgBinding(TextView epgButton, ImageView epgLogo) {
            this.epgButton = epgButton;
            this.epgLogo = epgLogo;
        }
    }

    /**
     * Four TextView parameters sit side by side, and the three inner ConstraintLayouts share a
     * type too. The argument order must match the parameter list exactly, or views land in the
     * wrong fields with no error.
     */
    public IjkPlayerBinding(ConstraintLayout rootView, LinearLayout appVideoStatus, TextView appVideoStatusText, LinearLayout fastForwardInfoLayout, PlayerControlsBinding controls, ConstraintLayout ijkPlayerLayout, ImageView ivVolumeIcon, ConstraintLayout layoutBrightnessBox, ConstraintLayout layoutVolumeBox, ImageButton lockButton, IJKPlayerHelper ijkPlayer, TextView tvAspectRatioText, TextView tvCenterText, TextView tvChannelZapping, TextView tvVolumePercentage, ProgressBar volumeProgressbar) {
        this.rootView = rootView;
        this.appVideoStatus = appVideoStatus;
        this.appVideoStatusText = appVideoStatusText;
        this.fastForwardInfoLayout = fastForwardInfoLayout;
        this.controls = controls;
        this.ijkPlayerLayout = ijkPlayerLayout;
        this.ivVolumeIcon = ivVolumeIcon;
        this.layoutBrightnessBox = layoutBrightnessBox;
        this.layoutVolumeBox = layoutVolumeBox;
        this.lockButton = lockButton;
        this.ijkPlayer = ijkPlayer;
        this.tvAspectRatioText = tvAspectRatioText;
        this.tvCenterText = tvCenterText;
        this.tvChannelZapping = tvChannelZapping;
        this.tvVolumePercentage = tvVolumePercentage;
        this.volumeProgressbar = volumeProgressbar;
        this.player = ijkPlayer;
        this.playerView = ijkPlayer;
        this.root = rootView;
        this.errorLayout = appVideoStatus;
        this.errorText = appVideoStatusText;
        this.volumeLayout = layoutVolumeBox;
        this.volumeProgress = volumeProgressbar;
        this.volumeText = tvVolumePercentage;
        this.volumeIcon = ivVolumeIcon;
        this.brightnessLayout = layoutBrightnessBox;
        this.seekLayout = fastForwardInfoLayout;
        this.forwardLayout = tvAspectRatioText;
        this.centerLayout = tvCenterText;
        // This lookup runs after rootView is stored and searches its whole subtree. When several
        // views share an id, findViewById returns the first one it meets.
        this.progressLayout = rootView.findViewById(R.id.progressBar);
        this.gestureArea = ijkPlayerLayout;
        // epgBinding itself is always created, so it is never null. Its two fields are null
        // whenever buttonEpg or exoChannelLogo is absent under rootView, so check them before use.
        this.epgBinding = new EpgBinding(rootView.findViewById(R.id.buttonEpg), rootView.findViewById(R.id.exoChannelLogo));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
