package app.handlers;

import app.callbacks.ItemCallback;

/**
 * The EPG result handler that a request carries with it (see app.epg.PlaylistHolder).
 */
public interface ItemCallbackHandler extends ItemCallback {
}
