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

/**
 * Holds the player control views; every view is supplied by the caller and stored unchecked, so
 * null handling rests with the caller.
 */
public final class PlayerControlsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton playButton;
    public final ImageButton pauseButton;
    public final TextView currentTimeText;
    public final ImageView thumbnailImage;
    public final TextView durationText;
    public final ImageButton rewindButton;
    public final ImageButton forwardButton;
    public final TextView liveText;
    /**
     * The media3 time bar, kept separate from the AppCompat seek bar.
     */
    public final DefaultTimeBar timeBar;
    public final ImageButton previousButton;
    public final ImageButton nextButton;
    public final AppCompatSeekBar seekBar;
    public final ImageButton lockButton;
    public final ImageView logoImage;
    public final ImageView posterImage;
    public final ImageButton repeatButton;
    public final ImageButton shuffleButton;
    public final ConstraintLayout topControls;
    public final ImageButton ccButton;
    public final ImageButton settingsButton;
    public final ConstraintLayout bottomControls;
    public final ImageButton fullscreenButton;
    public final ProgressBar loadingProgress;
    public final ConstraintLayout centerControls;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView speedText;
    public final TextView qualityText;
    public final TextView errorText;
    public final TextView chapterText;
    public final ImageButton backButton;
    public final TextView infoText;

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
     * Parameters map one-to-one onto the fields of the same names, in declaration order.
     */
    public PlayerControlsBinding(ConstraintLayout rootView, ImageButton playButton, ImageButton pauseButton, TextView currentTimeText, ImageView thumbnailImage, TextView durationText, ImageButton rewindButton, ImageButton forwardButton, TextView liveText, DefaultTimeBar timeBar, ImageButton previousButton, ImageButton nextButton, AppCompatSeekBar seekBar, ImageButton lockButton, ImageView logoImage, ImageView posterImage, ImageButton repeatButton, ImageButton shuffleButton, ConstraintLayout topControls, ImageButton ccButton, ImageButton settingsButton, ConstraintLayout bottomControls, ImageButton fullscreenButton, ProgressBar loadingProgress, ConstraintLayout centerControls, TextView titleText, TextView subtitleText, TextView speedText, TextView qualityText, TextView errorText, TextView chapterText, ImageButton backButton, TextView infoText) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.currentTimeText = currentTimeText;
        this.thumbnailImage = thumbnailImage;
        this.durationText = durationText;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.liveText = liveText;
        this.timeBar = timeBar;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.seekBar = seekBar;
        this.lockButton = lockButton;
        this.logoImage = logoImage;
        this.posterImage = posterImage;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
        this.topControls = topControls;
        this.ccButton = ccButton;
        this.settingsButton = settingsButton;
        this.bottomControls = bottomControls;
        this.fullscreenButton = fullscreenButton;
        this.loadingProgress = loadingProgress;
        this.centerControls = centerControls;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.speedText = speedText;
        this.qualityText = qualityText;
        this.errorText = errorText;
        this.chapterText = chapterText;
        this.backButton = backButton;
        this.infoText = infoText;
        this.controlsLayout = rootView;
        this.appVideoSeekbar = seekBar;
        this.currentPositionText = liveText;
        this.tvTime = speedText;
        this.titleView = titleText;
        this.remainingText = errorText;
        this.loadingBar = loadingProgress;
        this.liveFocusView = pauseButton;
        this.defaultFocusView = forwardButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
