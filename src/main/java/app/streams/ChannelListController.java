package app.streams;

import app.listeners.ChannelClickListener;

/**
 * The owner of a channel list that ChannelAdapter is built with (the player's channel dialog, the
 * live category pages); the adapter keeps it as its ChannelClickListener.
 */
public interface ChannelListController extends ChannelClickListener {
}
