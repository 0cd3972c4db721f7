/*
 * Handles actions on one channel row, bound to that row's holder, its ChannelAdapter and the
 * channel model. A favorite change is passed with the row's heart icon to k_2.w0. Removal rebuilds
 * the adapter's list without the channel, and dismissing does nothing.
 */
package app.channels;

import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import app.listener.ListRefreshListener;
import app.listeners.ChannelClickListener;

public final class ChannelActionListener implements ListRefreshListener {

    public final ChannelViewHolder holder;
    public final ChannelAdapter adapter;
    public final StreamDataModel model;

    public ChannelActionListener(
            final ChannelViewHolder holder,
            final ChannelAdapter adapter,
            final StreamDataModel model) {
        this.holder = holder;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onOpen() {
        final ChannelClickListener listener = adapter.clickListener;
        listener.getClass();
    }

    @Override
    public final void onFavoriteChanged(final boolean favorite) {
        k_2.w0(holder.favoriteIcon, favorite);
    }

    @Override
    public final void onDismiss() {}

    @Override
    public final void onRemove() {
        // A copy is needed: updateList clears the adapter's list before adding the new one, so
        // passing that same list would leave it empty.
        ArrayList<StreamDataModel> items = new ArrayList<>();
        final ChannelAdapter target = adapter;
        items.addAll(target.list);
        items.remove(model);
        target.updateList(items);
    }
}
