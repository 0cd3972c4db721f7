package app.streams;

import app.adapters.PagerSelectListener;
import app.listeners.ActionListener;

/**
 * Keeps a pager position with its host fragment.
 */
public final class CategoryPagerHolder implements ActionListener, PagerSelectListener, ChannelListController {

    public final int position;
    public final androidx.fragment.app.Fragment host;

    public CategoryPagerHolder(int position, androidx.fragment.app.Fragment host) {
        this.position = position;
        this.host = host;
    }

    /** The page kind the channel list's click reads: 0 a category page, 1 the player's channel dialog. */
    public final int getType() {
        return position;
    }

    /** The host fragment under the name the channel list's click reads. */
    public final androidx.fragment.app.Fragment getFragment() {
        return host;
    }
}
