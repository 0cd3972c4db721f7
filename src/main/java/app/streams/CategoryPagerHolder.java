/*
 * Holds a pager position and its host fragment as fixed values, and declares no methods beyond the
 * three listener interfaces it implements.
 */
package app.streams;

import app.adapters.PagerSelectListener;
import app.listeners.ActionListener;

public final class CategoryPagerHolder implements ActionListener, PagerSelectListener, ChannelListController {

    public final int position;
    public final androidx.fragment.app.Fragment host;

    public CategoryPagerHolder(int position, androidx.fragment.app.Fragment host) {
        this.position = position;
        this.host = host;
    }
}
