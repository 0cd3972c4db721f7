package app.callbacks;

/**
 * Told after a playlist was renamed; the dialog code casts it to the action callback that
 * refreshes the playlist list.
 */
public interface ResultCallback {
}
