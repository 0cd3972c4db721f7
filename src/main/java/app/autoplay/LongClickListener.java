package app.autoplay;

/**
 * The host of the live-category dialog (StreamCatDialogFragment.listener): the live player
 * activity that implements it (StreamLiveExoIJKPlayerActivity); onAttach takes it from the context.
 */
public interface LongClickListener {
}
