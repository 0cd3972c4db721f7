package listeners;

/**
 * Marks the screen that listens to the profile rows of the user list (MultiUserActivity). The
 * rows reach the screen's own members through a cast (see app.adapters.SelectionListener), so
 * the interface declares none.
 */
public interface MultiViewListener {
}
