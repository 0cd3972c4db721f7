/*
 * Shows folders in a RecyclerView, in either a grid or a list layout, sorted once when the adapter
 * is built. The folder named by the stored last played folder is drawn in semi-bold accent text.
 * folderList and originalFolders start as the same list object, so the constructor's sort reorders
 * both. Each bind attaches a click listener and a long-click listener that carry the adapter and
 * that row's folder. getFilter hands the adapter to SearchFilter.
 */
package app.video.list;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FunctionComparator;
import app.adapters.ItemLongClickListener;
import app.adapters.SortComparator;
import app.filter.SearchFilter;

import listeners.ItemClickListener;

import com.velbevel.cineplay.R;
import com.velbevel.ndplayer.models.FolderModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ha.j_2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FolderAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    public final ArrayList folderList;
    public final ArrayList<FolderModel> originalFolders;
    public String lastPlayedFolder;

    /**
     * If type equals "type_video", ignoring case, the video last-played key is read; any other
     * type reads the audio key.
     */
    public FolderAdapter(ViewComponentManager.FragmentContextWrapper context, ArrayList videoFolderList, String type) {
        j_2.v(type, "type");
        this.context = context;
        this.folderList = videoFolderList;
        this.originalFolders = videoFolderList;
        this.lastPlayedFolder = "";
        // Sort mode 1 applies the folderNameAscending comparator and 2 applies
        // folderNameDescending. Any other value, including the 0 default when c_2.e is null, keeps
        // the incoming order.
        int i = com.bumptech.glide.c_2.e != null ? com.bumptech.glide.c_2.e.getInt("foldersort", 0) : 0;
        String lastPlayed;
        if (StringsKt.equals(type, "type_video", true)) {
            lastPlayed = com.bumptech.glide.c_2.e != null ? com.bumptech.glide.c_2.e.getString("lastplayvideofolder", "") : null;
        } else {
            lastPlayed = com.bumptech.glide.c_2.e != null ? com.bumptech.glide.c_2.e.getString("lastplayaudiofolder", "") : null;
        }
        // A null lookup becomes "", which onBindViewHolder treats as no last played folder.
        this.lastPlayedFolder = lastPlayed != null ? lastPlayed : "";
        if (i == 1) {
            CollectionsKt.sortWith(videoFolderList, new FunctionComparator(SortComparator.folderNameAscending, 13));
        }
        if (i == 2) {
            CollectionsKt.sortWith(videoFolderList, new FunctionComparator(SortComparator.folderNameDescending, 14));
        }
    }

    @Override
    public final int getItemCount() {
        return this.folderList.size();
    }

    /**
     * Every position returns the same type, read from the stored setting on each call.
     * onCreateViewHolder inflates the grid layout for 1 and the list layout for any other value.
     */
    @Override
    public final int getItemViewType(int position) {
        return com.bumptech.glide.c_2.e != null ? com.bumptech.glide.c_2.e.getInt("folderviewtype", 0) : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder viewHolder = (FolderViewHolder) holder;
        Object obj = this.folderList.get(position);
        j_2.u(obj, "folderList[i]");
        FolderModel folderModel = (FolderModel) obj;
        if (((TextView) viewHolder.folderNameView) != null) {
            ((TextView) viewHolder.folderNameView).setText(folderModel.getFolderName());
        }
        // For example, a total of 12 gives "12 " followed by the media_file string resource.
        String totalItem = folderModel.getTotalItem() + " " + viewHolder.adapter.context.getString(R.string.media_file);
        if (((TextView) viewHolder.totalItemView) != null) {
            ((TextView) viewHolder.totalItemView).setText(totalItem);
        }
        // An empty lastPlayedFolder leaves noLastPlayed true, so no row is highlighted.
        boolean noLastPlayed = true;
        if (viewHolder.adapter.lastPlayedFolder != null && !viewHolder.adapter.lastPlayedFolder.isEmpty()) {
            noLastPlayed = false;
        }
        // Both branches set the font and the colour, so a recycled holder never keeps the previous
        // row's highlight.
        if (noLastPlayed || !j_2.b(viewHolder.adapter.lastPlayedFolder, folderModel.getFolderName())) {
            Typeface medium = ResourcesCompat.getFont(viewHolder.adapter.context, R.font.montserrat_medium);
            if (((TextView) viewHolder.folderNameView) != null) {
                ((TextView) viewHolder.folderNameView).setTypeface(medium);
            }
            if (((TextView) viewHolder.folderNameView) != null) {
                ((TextView) viewHolder.folderNameView).setTextColor(ContextCompat.getColor(viewHolder.adapter.context, R.color.colorWhite));
            }
        } else {
            Typeface semiBold = ResourcesCompat.getFont(viewHolder.adapter.context, R.font.montserrat_semi_bold);
            if (((TextView) viewHolder.folderNameView) != null) {
                ((TextView) viewHolder.folderNameView).setTypeface(semiBold);
            }
            if (((TextView) viewHolder.folderNameView) != null) {
                ((TextView) viewHolder.folderNameView).setTextColor(ContextCompat.getColor(viewHolder.adapter.context, R.color.colorAccent));
            }
        }
        View itemView = viewHolder.itemView;
        j_2.u(itemView, "itemView");
        // Listeners are rebuilt on each bind, so a recycled row acts on the folder it currently
        // shows.
        j_2.L0(itemView, new ItemClickListener(viewHolder.adapter, folderModel, 8));
        viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(viewHolder.adapter, folderModel, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view;
        j_2.v(viewGroup, "viewGroup");
        // Type 1 selects the grid row layout; every other type uses the list layout.
        if (type == 1) {
            View layoutInflater = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_adapter_grid_view, viewGroup, false);
            j_2.u(layoutInflater, "{\n            LayoutInfl\u2026ewGroup, false)\n        }");
            view = layoutInflater;
        } else {
            View layoutInflater2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_adapter, viewGroup, false);
            j_2.u(layoutInflater2, "{\n            LayoutInfl\u2026ewGroup, false)\n        }");
            view = layoutInflater2;
        }
        return new FolderViewHolder(this, view);
    }

    @Override
    public final Filter getFilter() {
        // A new filter object is created on each call, each bound to this adapter.
        return new SearchFilter(this, 6);
    }
}
