package app.autoplay;

/**
 * The host of the auto-play dialog (AutoPlayDialogFragment.host): the player activity that
 * implements it (StreamExoIJKPlayerActivity), which the dialog's buttons and finish event cast back
 * to for retryPlayback().
 */
public interface ExternalPlayerClickListener {
}
