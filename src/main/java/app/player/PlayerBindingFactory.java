/*
 * Builds the view-binding object for one of two video player screens, choosing the IJK layout when
 * bindingType is 0 and the ExoPlayer layout otherwise. The class is a no-argument Kotlin function,
 * so nothing happens until invoke() is called; at that point it inflates the layout with the
 * activity's inflater and looks up every view it needs by resource id. Each lookup that must
 * succeed is checked in a fixed order, and the first one that comes back null records its id and
 * leaves a labeled block, which then throws a NullPointerException naming that resource. On
 * success the views are handed to IjkPlayerBinding or ExoPlayerBinding; the IJK path first builds
 * a nested PlayerControlsBinding for the included controller layout.
 */
package app.player;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import app.ui.binding.ExoPlayerBinding;
import app.ui.binding.IjkPlayerBinding;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.WarningInfoBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda base and implements Function0, so callers treat it as a zero-argument
 * function whose invoke() result is an IjkPlayerBinding or an ExoPlayerBinding, typed only as
 * Object.
 */
public final class PlayerBindingFactory extends Lambda<Object> implements Function0<Object> {
    /**
     * Selects the layout in invoke(): exactly 0 picks the IJK layout, and every other value,
     * negatives included, falls to the ExoPlayer branch.
     */
    public final int                 bindingType;
    /**
     * Supplies the LayoutInflater used in invoke(); it is read only when the function is invoked,
     * not at construction.
     */
    public final BasePlayerActivity2 activity;

    /**
     * Only stores the two arguments; no views are touched until invoke() runs, so constructing
     * this object is cheap and may happen before the activity's window exists.
     */
    public PlayerBindingFactory(BasePlayerActivity2 activity, int bindingType) {
        // Passes arity 0 to the Kotlin Lambda base, which must match the zero parameters of
        // Function0.invoke().
        super(0);
        this.bindingType = bindingType;
        this.activity = activity;
    }

    // 0 binds the IJK player layout, anything else the ExoPlayer layout
    @Override
    public final Object invoke() {
        final BasePlayerActivity2 activity = this.activity;
        // Every path through both branches ends in a return of a binding or a thrown
        // NullPointerException, so invoke() never returns null.
        switch (this.bindingType) {
            case 0: {
                // Inflating with a null parent and attachToRoot false leaves the returned root
                // detached, and the layout params written on the root element are not applied;
                // whoever receives the binding has to attach its root view.
                final View rootView = activity.getLayoutInflater().inflate(R.layout.ijk_player, null, false);
                int missingId;
                // Label l wraps all root-level checks: a failed check stores the missing id in
                // missingId and breaks here, skipping the return and falling through to the throw
                // after the block, so only the first missing view in check order is reported.
                l: {
                    // ViewBindings.findChildViewById walks the root's children and their
                    // descendants, not the root view itself, and returns null when nothing with
                    // that id is found.
                    final LinearLayout appVideoStatus = (LinearLayout) ViewBindings.findChildViewById(rootView,
                            R.id.appVideoStatus);
                    if (appVideoStatus == null) {
                        missingId = R.id.appVideoStatus;
                        break l;
                    }
                    final TextView appVideoStatusText = (TextView) ViewBindings.findChildViewById(rootView,
                            R.id.appVideoStatusText);
                    if (appVideoStatusText == null) {
                        missingId = R.id.appVideoStatusText;
                        break l;
                    }
                    // Views checked like this are only required to exist; the result is not kept
                    // and does not reach the binding, so removing such a view from the layout
                    // still makes inflation fail here.
                    if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.backdropView) == null) {
                        missingId = R.id.backdropView;
                        break l;
                    }
                    if ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.brightnessProgressbar) == null) {
                        missingId = R.id.brightnessProgressbar;
                        break l;
                    }
                    final LinearLayout fastForwardInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                            R.id.fastForwardInfoLayout);
                    if (fastForwardInfoLayout == null) {
                        missingId = R.id.fastForwardInfoLayout;
                        break l;
                    }
                    // Kept as a plain View because it is the root of the included controller
                    // layout; its child lookups below search inside it, and it is cast to
                    // ConstraintLayout further down.
                    final View controller = ViewBindings.findChildViewById(rootView, R.id.ijkController);
                    if (controller == null) {
                        missingId = R.id.ijkController;
                        break l;
                    }

                    // views inside the included controller layout
                    int missingControlId;
                    // Two exits leave this inner block: break controls jumps to the throw that
                    // resolves the name through the controller's resources, while break l, used by
                    // the root-level checks placed after the controls binding is built, leaves
                    // both blocks and reaches the outer throw.
                    controls: {
                        final ImageButton aspectRatioButton = (ImageButton) ViewBindings.findChildViewById(controller,
                                R.id.aspectRatioButton);
                        if (aspectRatioButton == null) {
                            missingControlId = R.id.aspectRatioButton;
                            break controls;
                        }
                        if ((ConstraintLayout) ViewBindings.findChildViewById(controller, R.id.bottomController) == null) {
                            missingControlId = R.id.bottomController;
                            break controls;
                        }
                        final ImageButton buttonChannelMenu = (ImageButton) ViewBindings.findChildViewById(controller,
                                R.id.buttonChannelMenu);
                        if (buttonChannelMenu == null) {
                            missingControlId = R.id.buttonChannelMenu;
                            break controls;
                        }
                        final TextView buttonEpg = (TextView) ViewBindings.findChildViewById(controller, R.id.buttonEpg);
                        if (buttonEpg == null) {
                            missingControlId = R.id.buttonEpg;
                            break controls;
                        }
                        if (ViewBindings.findChildViewById(controller, R.id.constraintLayoutBottomControl) == null) {
                            missingControlId = R.id.constraintLayoutBottomControl;
                            break controls;
                        }
                        if ((LinearLayout) ViewBindings.findChildViewById(controller, R.id.epgLayout) == null) {
                            missingControlId = R.id.epgLayout;
                            break controls;
                        }
                        // Looked up without a null check, so this may be null when the layout
                        // lacks the view, and that null is passed straight into
                        // PlayerControlsBinding; code reading this field must tolerate null.
                        final ImageView exoChannelLogo = (ImageView) ViewBindings.findChildViewById(controller,
                                R.id.exoChannelLogo);
                        final ImageView channelLogo = (ImageView) ViewBindings.findChildViewById(controller,
                                R.id.exo_channel_logo);
                        final TextView exoDuration = (TextView) ViewBindings.findChildViewById(controller,
                                R.id.exo_duration);
                        if (exoDuration == null) {
                            missingControlId = R.id.exo_duration;
                            break controls;
                        }
                        final ImageButton exoFfwd = (ImageButton) ViewBindings.findChildViewById(controller,
                                R.id.exo_ffwd);
                        if (exoFfwd == null) {
                            missingControlId = R.id.exo_ffwd;
                            break controls;
                        }
                        final TextView nextChannelTime = (TextView) ViewBindings.findChildViewById(controller,
                                R.id.exo_next_channel_time);
                        final ImageButton exoPlayPause = (ImageButton) ViewBindings.findChildViewById(controller,
                                R.id.exo_play_pause);
                        if (exoPlayPause == null) {
                            missingControlId = R.id.exo_play_pause;
                            break controls;
                        }
                        final TextView exoPosition = (TextView) ViewBindings.findChildViewById(controller,
                                R.id.exo_position);
                        if (exoPosition == null) {
                            missingControlId = R.id.exo_position;
                            break controls;
                        }
                        final DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(controller,
                                R.id.exo_progress);
                        if (exoProgress == null) {
                            missingControlId = R.id.exo_progress;
                            break controls;
                        }
                        final ImageButton exoRew = (ImageButton) ViewBindings.findChildViewById(controller,
                                R.id.exo_rew);
                        if (exoRew == null) {
                            missingControlId = R.id.exo_rew;
                            break controls;
                        }
                        final ImageButton exoSubtitle = (ImageButton) ViewBindings.findChildViewById(controller,
                                R.id.exo_subtitle);
                        if (exoSubtitle == null) {
                            missingControlId = R.id.exo_subtitle;
                            break controls;
                        }
                        // The cast must match the layout's real widget class, so a view with this
                        // id of another type fails with ClassCastException rather than the
                        // missing-view exception.
                        final AppCompatSeekBar seekBarProgress = (AppCompatSeekBar) ViewBindings.findChildViewById(
                                controller, R.id.ijkSeekBarProgress);
                        if (seekBarProgress == null) {
                            missingControlId = R.id.ijkSeekBarProgress;
                            break controls;
                        }
                        // Optional like the channel logo: no check, so a null can reach the
                        // controls binding.
                        final ImageButton infoButton = (ImageButton) ViewBindings.findChildViewById(controller,
                                R.id.infoButton);
                        final ImageView ivBack = (ImageView) ViewBindings.findChildViewById(controller, R.id.ivBack);
                        if (ivBack == null) {
                            missingControlId = R.id.ivBack;
                            break controls;
                        }
                        final ImageView ivMoreFeaturesBtn = (ImageView) ViewBindings.findChildViewById(controller,
                                R.id.ivMoreFeaturesBtn);
                        if (ivMoreFeaturesBtn == null) {
                            missingControlId = R.id.ivMoreFeaturesBtn;
                            break controls;
                        }
                        final ImageButton ivMoveOption = (ImageButton) ViewBindings.findChildViewById(controller,
                                R.id.ivMoveOption);
                        if (ivMoveOption == null) {
                            missingControlId = R.id.ivMoveOption;
                            break controls;
                        }
                        final ImageButton ivMoveOptionAgain = (ImageButton) ViewBindings.findChildViewById(controller,
                                R.id.ivMoveOption);
                        final ImageView ivMoveOptions = (ImageView) ViewBindings.findChildViewById(controller,
                                R.id.ivMoveOptions);
                        final ImageButton ivSetting = (ImageButton) ViewBindings.findChildViewById(controller,
                                R.id.ivSetting);
                        if (ivSetting == null) {
                            missingControlId = R.id.ivSetting;
                            break controls;
                        }
                        final ConstraintLayout liveTvControlLayout = (ConstraintLayout) ViewBindings.findChildViewById(
                                controller, R.id.liveTvControlLayout);
                        if (liveTvControlLayout == null) {
                            missingControlId = R.id.liveTvControlLayout;
                            break controls;
                        }
                        final ImageButton nextBtn = (ImageButton) ViewBindings.findChildViewById(controller,
                                R.id.nextBtn);
                        if (nextBtn == null) {
                            missingControlId = R.id.nextBtn;
                            break controls;
                        }
                        final ImageButton orientationButton = (ImageButton) ViewBindings.findChildViewById(controller,
                                R.id.orientationButton);
                        if (orientationButton == null) {
                            missingControlId = R.id.orientationButton;
                            break controls;
                        }
                        // Casting the controller here means an included layout whose root is not a
                        // ConstraintLayout throws ClassCastException at this point, after the
                        // earlier control checks have already passed.
                        final ConstraintLayout constraintLayout = (ConstraintLayout) controller;
                        final ImageButton prevBtn = (ImageButton) ViewBindings.findChildViewById(controller,
                                R.id.prevBtn);
                        if (prevBtn == null) {
                            missingControlId = R.id.prevBtn;
                            break controls;
                        }
                        // No null check on this line's lookup, so the controls binding may receive
                        // null for it.
                        final ProgressBar progressBarLine = (ProgressBar) ViewBindings.findChildViewById(controller,
                                R.id.progressBarLine);
                        final ProgressBar progressTimeLine = (ProgressBar) ViewBindings.findChildViewById(controller,
                                R.id.progress_time_line);
                        final ConstraintLayout relativeLayoutDuration = (ConstraintLayout) ViewBindings
                                .findChildViewById(controller, R.id.relativeLayoutDuration);
                        if (relativeLayoutDuration == null) {
                            missingControlId = R.id.relativeLayoutDuration;
                            break controls;
                        }
                        final HorizontalScrollView scrollBottomController = (HorizontalScrollView) ViewBindings
                                .findChildViewById(controller, R.id.scrollBottomController);
                        if ((LinearLayout) ViewBindings.findChildViewById(controller, R.id.topController) == null) {
                            missingControlId = R.id.topController;
                            break controls;
                        }
                        final TextView tvCurrentProgramName = (TextView) ViewBindings.findChildViewById(controller,
                                R.id.tvCurrentProgramName);
                        if (tvCurrentProgramName == null) {
                            missingControlId = R.id.tvCurrentProgramName;
                            break controls;
                        }
                        final TextView tvCurrentProgramTime = (TextView) ViewBindings.findChildViewById(controller,
                                R.id.tvCurrentProgramTime);
                        if (tvCurrentProgramTime == null) {
                            missingControlId = R.id.tvCurrentProgramTime;
                            break controls;
                        }
                        final TextView tvDateTime = (TextView) ViewBindings.findChildViewById(controller,
                                R.id.tvDateTime);
                        if (tvDateTime == null) {
                            missingControlId = R.id.tvDateTime;
                            break controls;
                        }
                        // Optional view; null is allowed and passed on, unlike the neighbouring
                        // program-name and time fields, which are required.
                        final TextView tvHwSw = (TextView) ViewBindings.findChildViewById(controller, R.id.tvHwSw);
                        final TextView tvNextChannelName = (TextView) ViewBindings.findChildViewById(controller,
                                R.id.tvNextChannelName);
                        if (tvNextChannelName == null) {
                            missingControlId = R.id.tvNextChannelName;
                            break controls;
                        }
                        // Also optional: the next-channel time text is passed through even when it
                        // is absent.
                        final TextView tvNextChannelTime = (TextView) ViewBindings.findChildViewById(controller,
                                R.id.tvNextChannelTime);
                        final ImageButton unLockButton = (ImageButton) ViewBindings.findChildViewById(controller,
                                R.id.unLockButton);
                        if (unLockButton == null) {
                            missingControlId = R.id.unLockButton;
                            break controls;
                        }
                        final TextView videoTitle = (TextView) ViewBindings.findChildViewById(controller,
                                R.id.videoTitle);
                        if (videoTitle == null) {
                            missingControlId = R.id.videoTitle;
                            break controls;
                        }
                        // Built before any remaining root-level view is checked, so every
                        // controller view has been validated by now; a missing root view found
                        // later discards this object when the exception is thrown.
                        final PlayerControlsBinding playerControlsBinding = new PlayerControlsBinding(constraintLayout,
                                aspectRatioButton, buttonChannelMenu, buttonEpg, exoChannelLogo, exoDuration, exoFfwd,
                                exoPlayPause, exoPosition, exoProgress, exoRew, exoSubtitle, seekBarProgress,
                                infoButton, ivBack, ivMoreFeaturesBtn, ivMoveOption, ivSetting, liveTvControlLayout,
                                nextBtn, orientationButton, constraintLayout, prevBtn, progressBarLine,
                                relativeLayoutDuration, tvCurrentProgramName, tvCurrentProgramTime, tvDateTime, tvHwSw,
                                tvNextChannelName, tvNextChannelTime, unLockButton, videoTitle);

                        // From here on, failures set missingId and break l even though this code
                        // sits inside the controls block, so the error message uses the root
                        // view's resources and the outer throw.
                        final ConstraintLayout ijkPlayerLayout = (ConstraintLayout) ViewBindings.findChildViewById(
                                rootView, R.id.ijkPlayerLayout);
                        if (ijkPlayerLayout == null) {
                            missingId = R.id.ijkPlayerLayout;
                            break l;
                        }
                        // Presence-only check; the image is required in the layout but not stored
                        // in the binding.
                        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_backdrop) == null) {
                            missingId = R.id.iv_backdrop;
                            break l;
                        }
                        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBrightnessIcon) == null) {
                            missingId = R.id.ivBrightnessIcon;
                            break l;
                        }
                        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView,
                                R.id.ivVolumeIcon);
                        if (imageView == null) {
                            missingId = R.id.ivVolumeIcon;
                            break l;
                        }
                        // The brightness box is kept for the binding, while its progress bar and
                        // texts were only checked for presence.
                        final ConstraintLayout layoutBrightnessBox = (ConstraintLayout) ViewBindings.findChildViewById(
                                rootView, R.id.layoutBrightnessBox);
                        if (layoutBrightnessBox == null) {
                            missingId = R.id.layoutBrightnessBox;
                            break l;
                        }
                        final ConstraintLayout layoutVolumeBox = (ConstraintLayout) ViewBindings.findChildViewById(
                                rootView, R.id.layoutVolumeBox);
                        if (layoutVolumeBox == null) {
                            missingId = R.id.layoutVolumeBox;
                            break l;
                        }
                        final ImageButton lockButton = (ImageButton) ViewBindings.findChildViewById(rootView,
                                R.id.lockButton);
                        if (lockButton == null) {
                            missingId = R.id.lockButton;
                            break l;
                        }
                        // The video view is cast to the helper class from the player library, so
                        // the layout must declare that exact class (or a subclass) under this id
                        // or the cast throws ClassCastException.
                        final IJKPlayerHelper ijkPlayerHelper = (IJKPlayerHelper) ViewBindings.findChildViewById(
                                rootView, R.id.mVideoView);
                        if (ijkPlayerHelper == null) {
                            missingId = R.id.mVideoView;
                            break l;
                        }
                        // Found as a generic View because it is passed to WarningInfoBinding
                        // rather than stored in IjkPlayerBinding.
                        final View p2pLayout = ViewBindings.findChildViewById(rootView, R.id.p2pLayout);
                        if (p2pLayout == null) {
                            missingId = R.id.p2pLayout;
                            break l;
                        }
                        // Runs before the remaining checks, so its effect on the p2p layout has
                        // already happened even if a later required view turns out to be missing;
                        // its return value is not kept.
                        WarningInfoBinding.bindConnectionStatus(p2pLayout);
                        if ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar) == null) {
                            missingId = R.id.progressBar;
                            break l;
                        }
                        final TextView tvAspectRatioText = (TextView) ViewBindings.findChildViewById(rootView,
                                R.id.tvAspectRatioText);
                        if (tvAspectRatioText == null) {
                            missingId = R.id.tvAspectRatioText;
                            break l;
                        }
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvBrightnessPercentage) == null) {
                            missingId = R.id.tvBrightnessPercentage;
                            break l;
                        }
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvBrightnessText) == null) {
                            missingId = R.id.tvBrightnessText;
                            break l;
                        }
                        final TextView tvCenterText = (TextView) ViewBindings.findChildViewById(rootView,
                                R.id.tvCenterText);
                        if (tvCenterText == null) {
                            missingId = R.id.tvCenterText;
                            break l;
                        }
                        // Despite its generic name this local holds the channel-zapping text and
                        // is passed in that slot of IjkPlayerBinding.
                        final TextView textView = (TextView) ViewBindings.findChildViewById(rootView,
                                R.id.tvChannelZapping);
                        if (textView == null) {
                            missingId = R.id.tvChannelZapping;
                            break l;
                        }
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvForwardDuration) == null) {
                            missingId = R.id.tvForwardDuration;
                            break l;
                        }
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvForwardSeconds) == null) {
                            missingId = R.id.tvForwardSeconds;
                            break l;
                        }
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvForwardTotal) == null) {
                            missingId = R.id.tvForwardTotal;
                            break l;
                        }
                        final TextView tvVolumePercentage = (TextView) ViewBindings.findChildViewById(rootView,
                                R.id.tvVolumePercentage);
                        if (tvVolumePercentage == null) {
                            missingId = R.id.tvVolumePercentage;
                            break l;
                        }
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvVolumeText) == null) {
                            missingId = R.id.tvVolumeText;
                            break l;
                        }
                        // Last required root view; this local holds the volume progress bar and is
                        // the final argument of the binding.
                        final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                                R.id.volumeProgressbar);
                        if (progressBar == null) {
                            missingId = R.id.volumeProgressbar;
                            break l;
                        }
                        // The inflated root itself is cast to ConstraintLayout, so the IJK
                        // layout's top element must be one; only views stored in locals are handed
                        // over, and presence-only checks contribute nothing.
                        return new IjkPlayerBinding((ConstraintLayout) rootView, appVideoStatus, appVideoStatusText,
                                fastForwardInfoLayout, playerControlsBinding, ijkPlayerLayout, imageView,
                                layoutBrightnessBox, layoutVolumeBox, lockButton, ijkPlayerHelper, tvAspectRatioText,
                                tvCenterText, textView, tvVolumePercentage, progressBar);
                    }
                    // Reached only through break controls; getResourceName returns the full
                    // package:type/entry form, for example a missing ivBack yields the message
                    // "Missing required view with ID: <package>:id/ivBack".
                    final String resourceName = controller.getResources().getResourceName(missingControlId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Reached through break l; for example, if the layout has no tvCenterText,
                // missingId holds R.id.tvCenterText and the exception text ends with
                // ":id/tvCenterText". getResourceName itself throws Resources.NotFoundException
                // for an id it cannot resolve.
                final String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            default: {
                // Same inflation as the IJK branch but with the ExoPlayer layout; there is no
                // included controller block here, so a single label covers every check.
                final View rootView = activity.getLayoutInflater().inflate(R.layout.exo_player, null, false);
                int missingId;
                // As above, each failed check stores its id and breaks out, so the single throw
                // below reports only the first missing view in this order.
                l: {
                    final LinearLayout appVideoStatus = (LinearLayout) ViewBindings.findChildViewById(rootView,
                            R.id.appVideoStatus);
                    if (appVideoStatus == null) {
                        missingId = R.id.appVideoStatus;
                        break l;
                    }
                    final TextView appVideoStatusText = (TextView) ViewBindings.findChildViewById(rootView,
                            R.id.appVideoStatusText);
                    if (appVideoStatusText == null) {
                        missingId = R.id.appVideoStatusText;
                        break l;
                    }
                    if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.backdropView) == null) {
                        missingId = R.id.backdropView;
                        break l;
                    }
                    // Unlike the IJK branch, the brightness progress bar is stored and passed to
                    // ExoPlayerBinding instead of being checked for presence only.
                    final ProgressBar brightnessProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                            R.id.brightnessProgressbar);
                    if (brightnessProgressbar == null) {
                        missingId = R.id.brightnessProgressbar;
                        break l;
                    }
                    // The container for the ExoPlayer surface is required and kept; it fills the
                    // slot that ijkPlayerLayout fills in the other branch.
                    final ConstraintLayout exoPlayerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                            R.id.exoPlayerLayout);
                    if (exoPlayerLayout == null) {
                        missingId = R.id.exoPlayerLayout;
                        break l;
                    }
                    final LinearLayout fastForwardInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                            R.id.fastForwardInfoLayout);
                    if (fastForwardInfoLayout == null) {
                        missingId = R.id.fastForwardInfoLayout;
                        break l;
                    }
                    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_backdrop) == null) {
                        missingId = R.id.iv_backdrop;
                        break l;
                    }
                    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBrightnessIcon) == null) {
                        missingId = R.id.ivBrightnessIcon;
                        break l;
                    }
                    final ImageView ivVolumeIcon = (ImageView) ViewBindings.findChildViewById(rootView,
                            R.id.ivVolumeIcon);
                    if (ivVolumeIcon == null) {
                        missingId = R.id.ivVolumeIcon;
                        break l;
                    }
                    final ConstraintLayout layoutBrightnessBox = (ConstraintLayout) ViewBindings.findChildViewById(
                            rootView, R.id.layoutBrightnessBox);
                    if (layoutBrightnessBox == null) {
                        missingId = R.id.layoutBrightnessBox;
                        break l;
                    }
                    final ConstraintLayout layoutVolumeBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                            R.id.layoutVolumeBox);
                    if (layoutVolumeBox == null) {
                        missingId = R.id.layoutVolumeBox;
                        break l;
                    }
                    final ImageButton lockButton = (ImageButton) ViewBindings.findChildViewById(rootView,
                            R.id.lockButton);
                    if (lockButton == null) {
                        missingId = R.id.lockButton;
                        break l;
                    }
                    // As in the IJK branch, the p2p layout is a required generic View used only
                    // for the WarningInfoBinding call.
                    final View p2pLayout = ViewBindings.findChildViewById(rootView, R.id.p2pLayout);
                    if (p2pLayout == null) {
                        missingId = R.id.p2pLayout;
                        break l;
                    }
                    // Called before the player view and the later texts are checked, so it has
                    // already run on the p2p layout when one of those later checks fails.
                    WarningInfoBinding.bindConnectionStatus(p2pLayout);
                    // Cast to the Media3 PlayerView; a different widget under this id throws
                    // ClassCastException instead of the missing-view exception.
                    final PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView,
                            R.id.playerView);
                    if (playerView == null) {
                        missingId = R.id.playerView;
                        break l;
                    }
                    if ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar) == null) {
                        missingId = R.id.progressBar;
                        break l;
                    }
                    final TextView tvAspectRatioText = (TextView) ViewBindings.findChildViewById(rootView,
                            R.id.tvAspectRatioText);
                    if (tvAspectRatioText == null) {
                        missingId = R.id.tvAspectRatioText;
                        break l;
                    }
                    // Stored here, whereas the IJK branch only checks that the brightness
                    // percentage text exists.
                    final TextView tvBrightnessPercentage = (TextView) ViewBindings.findChildViewById(rootView,
                            R.id.tvBrightnessPercentage);
                    if (tvBrightnessPercentage == null) {
                        missingId = R.id.tvBrightnessPercentage;
                        break l;
                    }
                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvBrightnessText) == null) {
                        missingId = R.id.tvBrightnessText;
                        break l;
                    }
                    final TextView tvCenterText = (TextView) ViewBindings.findChildViewById(rootView,
                            R.id.tvCenterText);
                    if (tvCenterText == null) {
                        missingId = R.id.tvCenterText;
                        break l;
                    }
                    // Required and kept, matching the channel-zapping slot of the IJK binding.
                    final TextView tvChannelZapping = (TextView) ViewBindings.findChildViewById(rootView,
                            R.id.tvChannelZapping);
                    if (tvChannelZapping == null) {
                        missingId = R.id.tvChannelZapping;
                        break l;
                    }
                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvForwardDuration) == null) {
                        missingId = R.id.tvForwardDuration;
                        break l;
                    }
                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvForwardSeconds) == null) {
                        missingId = R.id.tvForwardSeconds;
                        break l;
                    }
                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvForwardTotal) == null) {
                        missingId = R.id.tvForwardTotal;
                        break l;
                    }
                    final TextView tvVolumePercentage = (TextView) ViewBindings.findChildViewById(rootView,
                            R.id.tvVolumePercentage);
                    if (tvVolumePercentage == null) {
                        missingId = R.id.tvVolumePercentage;
                        break l;
                    }
                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvVolumeText) == null) {
                        missingId = R.id.tvVolumeText;
                        break l;
                    }
                    // Final required lookup; reaching the return below means every checked view in
                    // the ExoPlayer layout was found.
                    final ProgressBar volumeProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                            R.id.volumeProgressbar);
                    if (volumeProgressbar == null) {
                        missingId = R.id.volumeProgressbar;
                        break l;
                    }
                    // Root cast to ConstraintLayout as in the IJK branch; arguments follow
                    // ExoPlayerBinding's constructor order, so reordering these locals changes
                    // which field receives which view.
                    return new ExoPlayerBinding((ConstraintLayout) rootView, appVideoStatus, appVideoStatusText,
                            brightnessProgressbar, exoPlayerLayout, fastForwardInfoLayout, ivVolumeIcon,
                            layoutBrightnessBox, layoutVolumeBox, lockButton, playerView, tvAspectRatioText,
                            tvBrightnessPercentage, tvCenterText, tvChannelZapping, tvVolumePercentage,
                            volumeProgressbar);
                }
                // The message names the first missing view, for example a layout without
                // playerView produces text ending in ":id/playerView"; since no view here comes
                // from a nested layout, the root view's resources are always used.
                final String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
