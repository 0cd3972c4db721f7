/*
 * The two updates that a programme lookup reports for one channel.
 */
package app.callbacks;

/**
 * Receives the current programme of a channel: its title and how far it has run (percent).
 */
public interface ItemCallback {
    void setTitle(String title);

    void setProgress(int percent);
}
