/*
 * Declares one lookup from a download item to its stored value.
 */
package app.download;

/**
 * Looks up what is stored for a download item; null when there is nothing (ProfileViewHolder
 * wraps the answer in an Optional).
 */
public interface DownloadRepository {
    Object find(Object item);
}
