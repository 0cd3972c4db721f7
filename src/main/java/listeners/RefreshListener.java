/*
 * A single callback with no arguments; the implementer decides what a reload fetches.
 */
package listeners;

/**
 * Asked to reload what its screen shows.
 */
public interface RefreshListener {
    void onRefresh();
}
