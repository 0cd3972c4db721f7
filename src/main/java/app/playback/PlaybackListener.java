/*
 * onMessage has an empty default body, so implementers override only the events they need.
 */
package app.playback;

/** Receives the events ExternalPlayerViewHolder posts (format changes and messages). */
public interface PlaybackListener {
    default void onMessage(Message message) {
    }
}
