package app.listener;

/**
 * Marks an object that follows the progress of a download or an import.
 */
public interface ProgressListener {
}
