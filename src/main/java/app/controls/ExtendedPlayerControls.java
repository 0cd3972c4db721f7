/*
 * Every control is a default method with an empty body, so each implementer overrides only what it
 * handles and a caller can invoke any control on either player without a type check.
 */
package app.controls;

/**
 * The extra controls of a player beyond play, pause and seek: the media3 controller
 * (ExoPlayerController) and the IJK video view (IJKPlayerHelper) each answer the ones their
 * control bar has (lock, sleep timer, tracks, picture-in-picture, rotation, speed; the IJK view
 * also the activity's pause and resume). A control that a player's bar lacks does nothing there.
 * ForwardingListener hands one of them on to the jump-to-time and speed dialogs.
 */
public interface ExtendedPlayerControls {
    /**
     * Because the defaults are empty, a missing override does not fail to compile: that control
     * simply does nothing.
     */
    default void onLockClick() {
    }

    default void onSleepTimerClick() {
    }

    default void onAudioTrackClick() {
    }

    default void onTrackSelectionClick() {
    }

    default void onPipClick() {
    }

    default void onPauseClick() {
    }

    default void onSubtitleClick() {
    }

    default void onRotateClick() {
    }

    default void onSpeedClick() {
    }

    default void onLockToggleClicked() {
    }

    default void onActivityResumed() {
    }

    default void onActivityPaused() {
    }

    default void onDismissed() {
    }

    default void onTimerTick() {
    }

    default void enterPictureInPicture() {
    }

    default void onPlayerStatusChanged() {
    }

    default void toggleOrientation() {
    }

    default void showSpeedDialog() {
    }
}
