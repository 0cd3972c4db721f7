/*
 * Carries a message to deliver later, passing it to the holder's secondary only if that object is
 * a PlaybackListener when run executes.
 */
package app.events;

/** Posted by ExternalPlayerViewHolder.postEvent: hands the message to the holder's listener when it has one. */
public final class MessageRunnable implements Runnable {
    final app.media.ExternalPlayerViewHolder holder;
    final app.playback.Message message;
    final int selector;

    public MessageRunnable(app.media.ExternalPlayerViewHolder holder, app.playback.Message message, int selector) {
        this.holder = holder;
        this.message = message;
        this.selector = selector;
    }

    @Override
    public void run() {
        // Checked when run executes, not when the message is posted; any other object, or null,
        // drops the message.
        if (holder.secondary instanceof app.playback.PlaybackListener) {
            ((app.playback.PlaybackListener) holder.secondary).onMessage(message);
        }
    }
}
