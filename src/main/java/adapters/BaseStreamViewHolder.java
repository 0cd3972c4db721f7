/*
 * Base holder for stream rows. It keeps the row's context, the list type and category it was
 * created for, and the bound item, for the subclasses that handle clicks.
 */
package adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.devplayer.models.StreamDataModel;

/**
 * A stream row of a list (TaggedClickListener selector 13): a click opens the item's detail
 * screen, its catch-up list when the list is "tv_archive", or the player for live and radio.
 */
public abstract class BaseStreamViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ID = 0;

    /** The item shown in the row; null while the row is unbound. */
    public StreamDataModel streamModel;
    public final Context context;
    /** The kind of list the row is in ("live", "movie", "series", "tv_archive", ...). */
    public String listType;
    public String categoryId;

    protected BaseStreamViewHolder(View itemView, String listType, String categoryId) {
        super(itemView);
        // The context comes from the row view, so it is the one the row was inflated with.
        this.context = itemView.getContext();
        this.listType = listType;
        this.categoryId = categoryId;
    }
}
