package app.listener;

/**
 * Told what happened to one row of a list from its item menu: opened, favourite state changed,
 * menu dismissed, or the row removed (refresh).
 */
public interface ListRefreshListener {
    void onOpen();

    void onFavoriteChanged(boolean favorite);

    void onDismiss();

    void onRemove();

    /** The row was removed from its list; the list is redrawn without it. */
    default void refresh() {
        onRemove();
    }
}
