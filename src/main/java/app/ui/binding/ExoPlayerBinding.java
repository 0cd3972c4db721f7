/*
 * Holds the media3 player screen's views: the PlayerView, the error box, the lock button, and the
 * brightness and volume boxes with their icon, text and progress views. The constructor stores its
 * seventeen arguments and then fills eight alias fields from them, so several names point at one
 * view object. Setting visibility or text through an alias therefore acts on the same view as the
 * original field.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the media3 player screen (exo_player): the player, its status line and the brightness and
 * volume gesture boxes.
 */
public final class ExoPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout errorLayout;

    public final TextView errorText;

    public final ProgressBar brightnessProgress;

    public final ConstraintLayout controllerLayout;

    public final LinearLayout fastForwardInfoLayout;

    public final ImageView volumeIcon;

    public final ConstraintLayout brightnessLayout;

    public final ConstraintLayout volumeLayout;

    public final ImageButton lockButton;

    public final PlayerView playerView;

    public final TextView tvAspectRatioText;

    public final TextView brightnessText;

    public final TextView tvCenterText;

    public final TextView tvChannelZapping;

    public final TextView volumeText;

    public final ProgressBar volumeProgress;

    /** Same view as errorText. */
    public final TextView messageText;

    /** Same view as lockButton. */
    public final ImageButton controlsButton;

    /** Same view as rootView. */
    public final ConstraintLayout root;

    /** Same view as rootView. */
    public final ConstraintLayout rootLayout;

    /** Same view as fastForwardInfoLayout, shown while seeking. */
    public final LinearLayout seekLayout;

    /** Same view as tvAspectRatioText. */
    public final TextView aspectRatioLayout;

    /** Same view as tvCenterText, the centre message. */
    public final TextView speedLayout;

    /** Same view as tvChannelZapping. */
    public final TextView timerLayout;

    /**
     * Six arguments are TextViews, three besides the root are ConstraintLayouts and two are
     * ProgressBars, so order alone keeps, for example, brightnessProgress and volumeProgress
     * apart.
     */
    public ExoPlayerBinding(ConstraintLayout rootView, LinearLayout errorLayout, TextView errorText, ProgressBar brightnessProgress, ConstraintLayout controllerLayout, LinearLayout fastForwardInfoLayout, ImageView volumeIcon, ConstraintLayout brightnessLayout, ConstraintLayout volumeLayout, ImageButton lockButton, PlayerView playerView, TextView tvAspectRatioText, TextView brightnessText, TextView tvCenterText, TextView tvChannelZapping, TextView volumeText, ProgressBar volumeProgress) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.brightnessProgress = brightnessProgress;
        this.controllerLayout = controllerLayout;
        this.fastForwardInfoLayout = fastForwardInfoLayout;
        this.volumeIcon = volumeIcon;
        this.brightnessLayout = brightnessLayout;
        this.volumeLayout = volumeLayout;
        this.lockButton = lockButton;
        this.playerView = playerView;
        this.tvAspectRatioText = tvAspectRatioText;
        this.brightnessText = brightnessText;
        this.tvCenterText = tvCenterText;
        this.tvChannelZapping = tvChannelZapping;
        this.volumeText = volumeText;
        this.volumeProgress = volumeProgress;
        this.messageText = errorText;
        this.controlsButton = lockButton;
        // root and rootLayout both alias rootView, so getRoot, root and rootLayout all return the
        // same ConstraintLayout.
        this.root = rootView;
        this.rootLayout = rootView;
        this.seekLayout = fastForwardInfoLayout;
        // aspectRatioLayout, speedLayout and timerLayout are TextViews despite their names,
        // because they alias tvAspectRatioText, tvCenterText and tvChannelZapping; treat them as
        // text views when changing them.
        this.aspectRatioLayout = tvAspectRatioText;
        this.speedLayout = tvCenterText;
        this.timerLayout = tvChannelZapping;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
