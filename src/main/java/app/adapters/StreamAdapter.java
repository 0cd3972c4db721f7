/*
 * Drives a filterable list of StreamDataModel items and chooses a row layout from the stream type,
 * a full-layout flag and stored preferences. getItemViewType returns 0 for non-live streams and 1
 * or 2 for live ones; onCreateViewHolder maps 1 to an EPG row built with LiveEpgViewHolder, and 0
 * and 2 to StreamViewHolder rows with different layouts. Binding then branches on the holder class
 * and reads visibility preferences from AppPreferences on every bind. updateItems replaces the
 * shown list through a DiffUtil update, and filtering is handed to SearchFilter.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import androidx.recyclerview.widget.DiffUtil;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.StreamDataModel;

import ui.diff.ListDiffCallback;
import app.filter.SearchFilter;
import app.epg.PlayerMenuHelper;
import app.prefs.AppPreferences;
import viewholders.LiveEpgViewHolder;
import viewholders.StreamViewHolder;

import java.util.ArrayList;

public final class StreamAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    public final boolean fullLayout;
    public final PlayerMenuHelper popUpHelper;
    public final SeasonCallbacks listener;
    public final String streamType;
    public final String categoryId;

    /**
     * items is the caller's list held by reference and is what the list shows; allItems is a
     * separate snapshot copied at construction.
     */
    public final ArrayList items;
    public final ArrayList allItems;

    public StreamAdapter(ArrayList list, Context context, String streamType, String categoryId, boolean fullLayout, PlayerMenuHelper popUpHelper) {
        // Convenience constructor that passes no SeasonCallbacks listener.
        this(list, context, streamType, categoryId, fullLayout, null, popUpHelper);
    }

    public StreamAdapter(ArrayList items, Context context, String type, String categoryId, boolean fullLayout,  SeasonCallbacks listener, PlayerMenuHelper popUpHelper) {
        this.items = items;
        this.context = context;
        this.streamType = type;
        this.categoryId = categoryId;
        this.fullLayout = fullLayout;
        this.listener = listener;
        this.popUpHelper = popUpHelper;
        this.allItems =  new ArrayList();
        allItems.addAll(items);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int value = 0;
        // For live streams, a full layout with liveItemType 3 gives 2, and a full layout otherwise
        // gives 1. Without a full layout the result is 1 only when preferences exist and hideEpg
        // is stored as false, and 2 in every other case, including null preferences. Example:
        // fullLayout false with hideEpg false gives 1.
        if ("live".equals(streamType)) {
            value = 1;
            SharedPreferences preferences = AppPreferences.preferences;
            // Null preferences count as liveItemType 1, so they never select type 2 in this check.
            if (fullLayout && (preferences != null ? preferences.getInt("liveItemType", 1) : 1) == 3) {
                return 2;
            }
            if (fullLayout) {
                return value;
            }
            preferences = AppPreferences.preferences;
            if (preferences != null && !preferences.getBoolean("hideEpg", true)) {
                return value;
            }
            value = 2;
        }
        return value;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each item must be a StreamDataModel; the list is a raw ArrayList, so an item of another
        // type fails at this cast.
        Object o = this.items.get(position);
        StreamDataModel streamDataModel = (StreamDataModel) o;
        if (holder instanceof LiveEpgViewHolder) {
            LiveEpgViewHolder viewHolder = (LiveEpgViewHolder) holder;
            viewHolder.bind(streamDataModel);
            if (viewHolder.emptyView != null) viewHolder.emptyView.setText(viewHolder.context.getString(R.string.no_program_found));
            int num = streamDataModel.getNum();
            // Only positive channel numbers are written to the number view.
            if (num > 0 && viewHolder.numberView != null) viewHolder.numberView.setText(String.valueOf(num));
            if (viewHolder.progressView != null) {
                SharedPreferences preferences = AppPreferences.preferences;
                // The progress view is visible when preferences are missing or hideEpgProgressbar
                // is true (its default), and gone only when that flag is stored as false.
                viewHolder.progressView.setVisibility((preferences == null || preferences.getBoolean("hideEpgProgressbar", true)) ? View.VISIBLE : View.GONE);
            }
            viewHolder.epgBinder.helper.bind(streamDataModel, viewHolder.logoView);
        }
        else if (holder instanceof  StreamViewHolder) {
            StreamViewHolder viewHolder = (StreamViewHolder) holder;
            viewHolder.bind(streamDataModel);
            if (viewHolder.nameView != null) {
                String streamType = streamDataModel.getStreamType();
                int visibility = View.VISIBLE;
                if (streamType != null) {
                    SharedPreferences preferences;
                    // Series and movie rows also rebind the title, while live rows do not. Each
                    // type hides the name only when its own hide flag is stored as true; a null or
                    // unmatched type keeps the name visible.
                    switch (streamType) {
                        case "series":
                            viewHolder.bindTitle(streamDataModel);
                            preferences = AppPreferences.preferences;
                            visibility = (preferences == null || !preferences.getBoolean("isHideSeriesName", false)) ? View.VISIBLE : View.GONE;
                            break;
                        case "live":
                            preferences = AppPreferences.preferences;
                            visibility = (preferences == null || !preferences.getBoolean("isHideLiveName", false)) ? View.VISIBLE : View.GONE;
                            break;
                        case "movie":
                            viewHolder.bindTitle(streamDataModel);
                            preferences = AppPreferences.preferences;
                            visibility = (preferences == null || !preferences.getBoolean("isHideMovieName", false)) ? View.VISIBLE : View.GONE;
                            break;
                    }
                }
                viewHolder.nameView.setVisibility(visibility);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Type 1 uses the EPG layouts, type 2 the live layouts, and any other value the generic
        // stream layouts; fullLayout picks the full variant of each.
        if (type == 1) {
            View view = inflater.inflate(this.fullLayout ? R.layout.stream_adapter_layout_live_full_epg : R.layout.stream_adapter_layout_live_epg, viewGroup, false);
            return new LiveEpgViewHolder(context, view, listener, this, popUpHelper, categoryId, streamType);
        } else if (type == 2) {
            View view = inflater.inflate(this.fullLayout ? R.layout.stream_adapter_layout_live_full : R.layout.stream_adapter_layout_live, viewGroup, false);
            return new StreamViewHolder(context, view, this.listener, this, this.popUpHelper, categoryId, streamType);
        } else {
            View view = inflater.inflate(this.fullLayout ? R.layout.stream_adapter_layout_full : R.layout.stream_adapter_layout, viewGroup, false);
            return new StreamViewHolder(context, view, this.listener, this, this.popUpHelper, categoryId, streamType);
        }
    }

    @Override
    public final Filter getFilter() {
        // A new filter object is created on each call and bound to this adapter.
        return new SearchFilter(this, 3);
    }

    public final void updateItems(ArrayList newData) {
        // The diff is computed against the old contents before items is cleared, and dispatched
        // only after items holds the new data, so notifications match what getItemCount() reports.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(newData, this.items, 2));
        this.items.clear();
        this.items.addAll(newData);
        diffResult.dispatchUpdatesTo(this);
    }
}
