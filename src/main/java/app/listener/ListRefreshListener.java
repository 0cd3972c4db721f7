/*
 * Implementers write the four row callbacks. The defaults map the parent StateListener calls onto
 * them: onStateChanged passes its state on unchanged, and both onReset and refresh end in
 * onRemove.
 */
package app.listener;

/**
 * Told what happened to one row of a list from its item menu: opened, favourite state changed,
 * menu dismissed, or the row removed (refresh).
 */
public interface ListRefreshListener extends listeners.StateListener {
    void onOpen();

    void onFavoriteChanged(boolean favorite);

    void onDismiss();

    void onRemove();

    /** ActionCallback's answer to the favourite choices (kinds 0 and 2): the new state. */
    @Override
    default void onStateChanged(boolean state) {
        onFavoriteChanged(state);
    }

    /** ActionCallback's answer to a removal from the playlist (kind 1). */
    @Override
    default void onReset() {
        onRemove();
    }

    /** The row was removed from its list; the list is redrawn without it. */
    default void refresh() {
        onRemove();
    }
}
