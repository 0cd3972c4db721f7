package app.listeners;

/**
 * Owner of a channel list, told when a channel row is opened.
 */
public interface ChannelClickListener {
}
