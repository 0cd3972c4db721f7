/*
 * Holds the folder name and item count TextViews found once in an inflated row, along with the
 * adapter whose context and last played folder each bind reads.
 */
package app.video.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final FolderAdapter adapter;
    public final TextView folderNameView;
    public final TextView totalItemView;

    public FolderViewHolder(FolderAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        folderNameView = view.findViewById(R.id.tv_folder_name);
        totalItemView = view.findViewById(R.id.tv_total_item);
    }
}
