package app.playback;

/** An event that ExternalPlayerViewHolder.postEvent posts to a listener. */
public class Message {
}
