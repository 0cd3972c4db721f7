/*
 * Binds a list of channel models to RecyclerView rows. It picks a layout with or without EPG views
 * and fills in each row's number, name, logo, favorite mark, background and click handlers. The
 * constructor sorts the given list in place and snapshots it into fullList, which the search
 * filter reads. The shown rows live in list, which updateList replaces through DiffUtil.
 * Preferences from AppPreferences decide whether EPG is shown, and the one row whose number equals
 * selectedNum can be highlighted and take focus once.
 */
package app.channels;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.prefs.AppPreferences;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.internal.k_2;

import app.ui.ViewClickListener;

import app.adapters.ItemLongClickListener;

import app.streams.ChannelListController;

import app.epg.PlayerMenuHelper;

import app.filter.SearchFilter;

import app.listeners.ChannelClickListener;

import ui.diff.ListDiffCallback;

import app.sorting.SortComparator;

import androidx.core.content.ContextCompat;

import app.compat.CompatState;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.collections.CollectionSorter;


import java.util.ArrayList;

public final class ChannelAdapter extends RecyclerView.Adapter implements Filterable {

    public final CategoryModel category;
    public final ChannelClickListener clickListener;
    public final ArrayList<StreamDataModel> list;
    /**
     * When true, the row that matches selectedNum gets the highlighted background, and every row
     * is inflated from the layout without EPG.
     */
    public final boolean highlightSelected;
    public final PlayerMenuHelper menuHelper;
    public final Context context;
    /**
     * True until the highlighted row is first bound; that bind requests focus and clears the flag,
     * so later rebinds don't take focus again.
     */
    public boolean focusPending;
    /**
     * Snapshot of list taken after the constructor sorts it; updateList leaves it unchanged.
     */
    public final ArrayList<StreamDataModel> fullList;
    /**
     * Channel number of the selected model, or 0 when none was passed, so in highlight mode a
     * channel numbered 0 matches even without a selection.
     */
    public final int selectedNum;

    @Override
    public final int getItemCount() {
        return list.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ChannelViewHolder holder = (ChannelViewHolder) viewHolder;
        final StreamDataModel model = (StreamDataModel) list.get(position);
        final TextView channelNumber = holder.channelNumberView;
        // The views are null-checked because findViewById gives null for ids the inflated layout
        // lacks, and two different layouts are in use.
        if (channelNumber != null) {
            channelNumber.setText(String.valueOf(model.getNum()));
        }

        final ProgressBar progress = holder.progressBar;
        if (progress != null) {
            SharedPreferences prefs = AppPreferences.prefs;
            boolean hideProgress;
            // hideProgress is false only when prefs exist, hideEpg is stored as false, and
            // hideEpgProgressbar is true or absent. For example, hideEpg=false with
            // hideEpgProgressbar=false gives true, and missing prefs also give true.
            if (prefs != null ? !prefs.getBoolean("hideEpg", true) : false) {
                SharedPreferences currentPrefs = AppPreferences.prefs;
                if (currentPrefs != null ? currentPrefs.getBoolean("hideEpgProgressbar", true) : true) {
                    hideProgress = false;
                } else {
                    hideProgress = true;
                }
            } else {
                hideProgress = true;
            }
            k_2.U(progress, hideProgress);
        }

        final TextView programName = holder.programNameView;
        if (programName != null) {
            SharedPreferences prefs = AppPreferences.prefs;
            // Missing prefs and an absent hideEpg key both pass true, the same value as
            // hideEpg=true.
            k_2.U(programName, prefs != null ? prefs.getBoolean("hideEpg", true) : true);
        }

        String streamIcon = model.getStreamIcon();
        // A null or empty icon URL skips Glide and shows the app logo directly. Otherwise Glide
        // shows that logo as a placeholder while loading and center-crops the result.
        boolean noIcon = streamIcon == null || streamIcon.length() == 0;
        final ImageView logo = holder.logoView;
        final ChannelAdapter adapter = holder.adapter;
        if (!noIcon) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(adapter.context)
                    .load(streamIcon)
                    .placeholder(R.drawable.ic_app_logo)).centerCrop()).into(logo);
        } else {
            Object lock = CompatState.lock;
            logo.setImageDrawable(ContextCompat.getDrawable(adapter.context, R.drawable.ic_app_logo));
        }

        final TextView channelName = holder.channelNameView;
        if (channelName != null) {
            String name = model.getName();
            channelName.setText(name == null ? "" : name);
        }

        if (channelName != null) {
            channelName.setSelected(true);
        }

        final boolean highlight = adapter.highlightSelected;
        final Context adapterContext = adapter.context;
        final View mainLayout = holder.mainLayout;
        // Example: with highlightSelected true and selectedNum 7, only a channel whose getNum() is
        // 7 takes this branch.
        if (highlight && model.getNum() == adapter.selectedNum) {
            if (mainLayout != null) {
                Object lock = CompatState.lock;
                mainLayout.setBackground(ContextCompat.getDrawable(adapterContext, R.drawable.channel_item_bg));
            }

            // Focus goes to the outer layout and then to the main layout, so the main layout ends
            // up focused. The flag is cleared so that only this first bind does it.
            if (adapter.focusPending) {
                View outerLayout = holder.outerLayout;
                if (outerLayout != null) {
                    outerLayout.requestFocus();
                }

                adapter.focusPending = false;

                if (mainLayout != null) {
                    mainLayout.requestFocus();
                }
            }
        } else {
            // Other rows get the blank focus background, which also replaces the highlight on a
            // holder reused from the selected row.
            if (mainLayout != null) {
                Object lock = CompatState.lock;
                mainLayout.setBackground(ContextCompat.getDrawable(adapterContext, R.drawable.shape_blank_focus));
            }

            final ImageView playIcon = holder.playIcon;
            if (playIcon != null) {
                k_2.U(playIcon, true);
            }
        }

        // Listeners are rebuilt on each bind so they capture the model now at this position.
        final ItemLongClickListener longClickListener = new ItemLongClickListener(holder, model, 3);
        final View itemView = holder.itemView;
        itemView.setOnLongClickListener(longClickListener);
        final PlayerMenuHelper helper = adapter.menuHelper;
        // Favorite state is looked up in the menu helper's stream database on every bind, not
        // cached.
        boolean favorite = helper.streamDataBase.isFavourite(model);
        final ImageView favoriteIcon = holder.favoriteIcon;
        if (favoriteIcon != null) {
            k_2.w0(favoriteIcon, favorite);
        }

        itemView.setOnClickListener(new ViewClickListener(adapter, model, 9));
        SharedPreferences prefs = AppPreferences.prefs;
        // EPG is shown and loaded only when prefs exist and hideEpg is stored as false, the same
        // test used for the progress bar above. The result goes to the holder's single
        // epgCallback.
        if (prefs != null ? !prefs.getBoolean("hideEpg", true) : false) {
            holder.setEpgHidden(false);
            helper.playbackHelper.loadEpg(model, holder.epgCallback);
        } else {
            holder.setEpgHidden(true);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int layoutId;
        // The EPG layout is used only outside highlight mode and when hideEpg is stored as false.
        // Highlight mode always gets the layout without EPG, whatever the preference says.
        if (!highlightSelected) {
            SharedPreferences prefs = AppPreferences.prefs;
            if (prefs != null ? !prefs.getBoolean("hideEpg", true) : false) {
                layoutId = R.layout.channel_list_adapter;
            } else {
                layoutId = R.layout.channel_list_adapter_without_epg;
            }
        } else {
            layoutId = R.layout.channel_list_adapter_without_epg;
        }

        View itemView = inflater.inflate(layoutId, viewGroup, false);
        return new ChannelViewHolder(this, itemView);
    }

    @Override
    public final Filter getFilter() {
        // Each call builds a new SearchFilter bound to this adapter.
        return new SearchFilter(this, 4);
    }

    /** The full (sorted) channel list that SearchFilter (type 4) filters. */
    public final ArrayList<StreamDataModel> getChannelsCopy() {
        return fullList;
    }

    /**
     * Replaces the shown rows with newList and animates the change. A null argument is ignored,
     * and fullList is left as it was.
     */
    public final void updateList(final ArrayList<StreamDataModel> newList) {
        if (newList != null) {
            ArrayList<StreamDataModel> current = this.list;
            // The diff must be computed before the clear below, while current still holds the old
            // rows.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback(newList, current, 2));
            // Clearing and refilling keeps list the same object the adapter was built with. If
            // newList is that same object, clear empties it and nothing is added back.
            current.clear();
            current.addAll(newList);
            result.dispatchUpdatesTo(this);
        }
    }

    /**
     * The passed list is stored, not copied, and is sorted in place, so the caller's list is
     * reordered too.
     */
    public ChannelAdapter(
            final Context context,
            final ArrayList<StreamDataModel> list,
            final StreamDataModel selected,
            final CategoryModel category,
            final boolean highlightSelected,
            final PlayerMenuHelper favorites,
            final ChannelListController clickListener) {
        super();
        this.context = context;
        this.list = list;
        this.category = category;
        this.highlightSelected = highlightSelected;
        this.menuHelper = favorites;
        this.clickListener = clickListener;
        this.focusPending = true;
        this.fullList = new ArrayList<>();
        this.selectedNum = selected != null ? selected.getNum() : 0;

        // "4" and "5" pick the comparator applied to the live channel list
        String sortValue = com.bumptech.glide.d_2.u("live");
        // Any other value, including null, leaves the list in its given order.
        if ("4".equals(sortValue)) {
            CollectionSorter.sortInPlace(list, new SortComparator(4));
        } else if ("5".equals(sortValue)) {
            CollectionSorter.sortInPlace(list, new SortComparator(5));
        }

        // fullList is filled after sorting, so the filter sees the same order as the shown list.
        this.fullList.addAll(list);
    }
}
