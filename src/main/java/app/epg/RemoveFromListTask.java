/*
 * Removes one stream from the recent-watch records and then asks the list listener to refresh.
 * Entries whose type is "series" or "recent_watch_series" are deleted by series id and all other
 * types by stream id, with the type passed on as the record type.
 */
package app.epg;

import app.dialog.ListItemAction;
import app.listener.ListRefreshListener;

import com.velbevel.devplayer.models.StreamDataModel;

import ha.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveFromListTask implements ListItemAction {
    public final String streamType;
    public final PlayerMenuHelper menuHelper;
    public final StreamDataModel streamModel;
    public final ListRefreshListener listener;

    public RemoveFromListTask(String type, PlayerMenuHelper playerMenuHelper, StreamDataModel streamDataModel, ListRefreshListener refreshListener) {
        this.streamType = type;
        this.menuHelper = playerMenuHelper;
        this.streamModel = streamDataModel;
        this.listener = refreshListener;
    }

    @Override
    public final void run() {
        if (j_2.b(streamType, "series") || j_2.b(streamType, "recent_watch_series")) {
            menuHelper.recentWatchDataBase.deleteRecentWatch(streamModel.getSeriesId(), this.streamType);
        } else {
            menuHelper.recentWatchDataBase.deleteRecentWatch(streamModel.getStreamId(), this.streamType);
        }
        listener.refresh();
    }
}
