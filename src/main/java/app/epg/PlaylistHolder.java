/*
 * Holds an EpgHelper together with an ItemCallbackHandler stored as an ItemCallback. It has no
 * behaviour beyond keeping the two paired.
 */
package app.epg;

import app.callbacks.ItemCallback;
import app.handlers.ItemCallbackHandler;

public final class PlaylistHolder {
    public final EpgHelper primary;
    public final ItemCallback secondary;

    public PlaylistHolder(EpgHelper epgHelper, ItemCallbackHandler itemCallbackHandler) {
        this.primary = epgHelper;
        this.secondary = itemCallbackHandler;
    }
}
