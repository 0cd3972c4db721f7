/*
 * Holds the player's control overlay: transport buttons, a media3 DefaultTimeBar, a separate seek
 * bar, live TV program and channel texts, and buttons for aspect ratio, orientation, subtitles,
 * settings and unlocking. The constructor stores each view under its layout name, then assigns
 * nine extra names that point to views already stored, so code written against either naming
 * reaches the same objects. No view is looked up here; the caller passes every one in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;

import androidx.viewbinding.ViewBinding;

public final class PlayerControlsBinding implements ViewBinding {
    /**
     * Root of the overlay; controlsLayout is assigned this same root view.
     */
    public final ConstraintLayout rootView;
    public final ImageButton aspectRatioButton;
    public final ImageButton buttonChannelMenu;
    public final TextView buttonEpg;
    public final ImageView exoChannelLogo;
    public final TextView exoDuration;
    public final ImageButton exoFfwd;
    public final ImageButton exoPlayPause;
    public final TextView exoPosition;
    public final DefaultTimeBar exoProgress;
    public final ImageButton exoRew;
    public final ImageButton exoSubtitle;
    /**
     * The same seek bar is also reachable as appVideoSeekbar.
     */
    public final AppCompatSeekBar seekBarProgress;
    public final ImageButton infoButton;
    public final ImageView ivBack;
    public final ImageView ivMoreFeaturesBtn;
    public final ImageButton ivMoveOption;
    public final ImageButton ivSetting;
    public final ConstraintLayout liveTvControlLayout;
    public final ImageButton nextBtn;
    public final ImageButton orientationButton;
    public final ConstraintLayout ijkController;
    public final ImageButton prevBtn;
    public final ProgressBar progressBarLine;
    public final ConstraintLayout relativeLayoutDuration;
    public final TextView tvCurrentProgramName;
    public final TextView tvCurrentProgramTime;
    public final TextView tvDateTime;
    public final TextView tvHwSw;
    public final TextView tvNextChannelName;
    public final TextView tvNextChannelTime;
    public final ImageButton unLockButton;
    public final TextView videoTitle;

    /** The controls' own layout (ijkController), shown and hidden as a whole. */
    public final ConstraintLayout controlsLayout;
    /** The IJK seek bar (ijkSeekBarProgress), 0 to 1000. */
    public final AppCompatSeekBar appVideoSeekbar;
    /** The position (exo_position) and the clock (tvDateTime). */
    public final TextView currentPositionText;
    public final TextView tvTime;
    /** The live EPG lines: the current program (tvCurrentProgramName), the next channel's program
     * (tvNextChannelName) and the current program's progress (progressBarLine). */
    public final TextView titleView;
    public final TextView remainingText;
    public final ProgressBar loadingBar;
    /** The view that takes the focus when the controls show: the channel menu on live TV, else
     * play/pause. */
    public final View liveFocusView;
    public final View defaultFocusView;

    /**
     * Every argument is stored as given, with no null checks, so a null view passed in stays null
     * in its field and in any alias of it.
     */
    public PlayerControlsBinding(ConstraintLayout rootView, ImageButton aspectRatioButton, ImageButton buttonChannelMenu, TextView buttonEpg, ImageView exoChannelLogo, TextView exoDuration, ImageButton exoFfwd, ImageButton exoPlayPause, TextView exoPosition, DefaultTimeBar exoProgress, ImageButton exoRew, ImageButton exoSubtitle, AppCompatSeekBar seekBarProgress, ImageButton infoButton, ImageView ivBack, ImageView ivMoreFeaturesBtn, ImageButton ivMoveOption, ImageButton ivSetting, ConstraintLayout liveTvControlLayout, ImageButton nextBtn, ImageButton orientationButton, ConstraintLayout ijkController, ImageButton prevBtn, ProgressBar progressBarLine, ConstraintLayout relativeLayoutDuration, TextView tvCurrentProgramName, TextView tvCurrentProgramTime, TextView tvDateTime, TextView tvHwSw, TextView tvNextChannelName, TextView tvNextChannelTime, ImageButton unLockButton, TextView videoTitle) {
        this.rootView = rootView;
        this.aspectRatioButton = aspectRatioButton;
        this.buttonChannelMenu = buttonChannelMenu;
        this.buttonEpg = buttonEpg;
        this.exoChannelLogo = exoChannelLogo;
        this.exoDuration = exoDuration;
        this.exoFfwd = exoFfwd;
        this.exoPlayPause = exoPlayPause;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.exoRew = exoRew;
        this.exoSubtitle = exoSubtitle;
        this.seekBarProgress = seekBarProgress;
        this.infoButton = infoButton;
        this.ivBack = ivBack;
        this.ivMoreFeaturesBtn = ivMoreFeaturesBtn;
        this.ivMoveOption = ivMoveOption;
        this.ivSetting = ivSetting;
        this.liveTvControlLayout = liveTvControlLayout;
        this.nextBtn = nextBtn;
        this.orientationButton = orientationButton;
        this.ijkController = ijkController;
        this.prevBtn = prevBtn;
        this.progressBarLine = progressBarLine;
        this.relativeLayoutDuration = relativeLayoutDuration;
        this.tvCurrentProgramName = tvCurrentProgramName;
        this.tvCurrentProgramTime = tvCurrentProgramTime;
        this.tvDateTime = tvDateTime;
        this.tvHwSw = tvHwSw;
        this.tvNextChannelName = tvNextChannelName;
        this.tvNextChannelTime = tvNextChannelTime;
        this.unLockButton = unLockButton;
        this.videoTitle = videoTitle;
        // Aliases are assigned last and copy constructor arguments, so each alias and its source
        // field hold one reference: for example, setting progress through appVideoSeekbar changes
        // the bar that seekBarProgress also names.
        this.controlsLayout = rootView;
        this.appVideoSeekbar = seekBarProgress;
        // currentPositionText is the exo_position text, so writing the position through either
        // name updates one view.
        this.currentPositionText = exoPosition;
        this.tvTime = tvDateTime;
        this.titleView = tvCurrentProgramName;
        this.remainingText = tvNextChannelName;
        this.loadingBar = progressBarLine;
        // Both focus candidates are set whatever the mode; this class does not choose between
        // them.
        this.liveFocusView = buttonChannelMenu;
        this.defaultFocusView = exoPlayPause;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
