/*
 * Binds one stream to a RecyclerView row and handles its clicks, long presses and menu results.
 * The constructor looks up the row's views, each null where the layout lacks it, and wires click
 * and long-press. bind or bindTitle fill the views, and bind sets model, which every handler then
 * reads. Favourite changes and removals act on the adapter's items list at the row's current
 * binding position and report the new size to the SeasonCallbacks.
 */
package viewholders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;

import app.adapters.SeasonCallbacks;
import app.adapters.StreamAdapter;
import app.epg.PlayerMenuHelper;
import app.listener.ListRefreshListener;

/**
 * One row of a stream list (StreamAdapter: stream_adapter_layout*, the live layouts without EPG
 * too): logo, name, channel number where the layout has one, and the favourite heart. A click
 * opens the stream (movie and series their detail screen, live channels and radio the live
 * player); a long press opens the item menu (favourite, playlist, external players...), whose
 * result comes back through {@link ListRefreshListener}.
 */
public class StreamViewHolder extends RecyclerView.ViewHolder implements ListRefreshListener {
    public final Context context;
    public final SeasonCallbacks listener;
    public final StreamAdapter adapter;
    public final PlayerMenuHelper popUpHelper;
    public final String categoryId;
    public final String streamType;
    public final ImageView logoView;
    public final TextView nameView;
    public final TextView numberView;
    public final ImageView heartView;
    /**
     * Only layouts with a time line have it; subclasses check it for null.
     */
    public final ProgressBar progressView;
    /**
     * Null until bind; the click and long-press handlers do nothing while it is null.
     */
    public StreamDataModel model;

    public StreamViewHolder(Context context, View view, SeasonCallbacks listener, StreamAdapter adapter,
                            PlayerMenuHelper popUpHelper, String categoryId, String streamType) {
        super(view);
        this.context = context;
        this.listener = listener;
        this.adapter = adapter;
        this.popUpHelper = popUpHelper;
        this.categoryId = categoryId;
        this.streamType = streamType;
        this.logoView = view.findViewById(R.id.ivChannelLogo);
        this.nameView = view.findViewById(R.id.tvChannelName);
        this.numberView = view.findViewById(R.id.tvChannelNumber);
        this.heartView = view.findViewById(R.id.iv_heart);
        this.progressView = view.findViewById(R.id.progressTimeLine);
        view.setOnClickListener(v -> onOpen());
        // Returning true consumes the long press, so no click follows it; a null streamType
        // reaches the menu as an empty string.
        view.setOnLongClickListener(v -> {
            if (this.model != null && this.popUpHelper != null) {
                this.popUpHelper.showItemMenu(this.context, v, this.model, this.streamType != null ? this.streamType : "", this);
            }
            return true;
        });
    }

    /** Name, logo and heart of the row's stream. */
    public void bind(StreamDataModel model) {
        this.model = model;
        if (this.nameView != null) {
            this.nameView.setText(model.getName() != null ? model.getName() : "");
            // The selected state is what lets a marquee-ellipsized TextView scroll its text.
            this.nameView.setSelected(true);
        }
        if (this.logoView != null) {
            String icon = model.getStreamIcon();
            com.google.android.material.internal.k_2.T(this.context, icon != null ? icon : "", this.logoView);
        }
        // Without a menu helper, the row counts as not favourite and the heart hides.
        boolean favourite = this.popUpHelper != null && this.popUpHelper.streamDataBase.isFavourite(model);
        onFavoriteChanged(favourite);
    }

    /** Movies and series show their cover where the panel gives one, else the stream icon. */
    public void bindTitle(StreamDataModel model) {
        if (this.logoView == null) {
            return;
        }
        String cover = model.getCover();
        // A null or empty cover falls back to the stream icon, and a null icon falls back to an
        // empty string.
        if (cover == null || cover.length() == 0) {
            cover = model.getStreamIcon();
        }
        com.google.android.material.internal.k_2.T(this.context, cover != null ? cover : "", this.logoView);
    }

    @Override
    public void onOpen() {
        StreamDataModel model = this.model;
        if (model == null) {
            return;
        }
        // The model's own type wins; the list's streamType is used only when the model has none.
        String type = model.getStreamType() != null ? model.getStreamType() : this.streamType;
        // Only movie and series open a detail screen, with type, model and category id as extras;
        // every other type goes to the other path.
        if ("movie".equals(type) || "series".equals(type)) {
            Intent intent = new Intent(this.context, "movie".equals(type) ? MovieDetailActivity.class : SeriesDetailActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("model", model);
            intent.putExtra("category_id", this.categoryId);
            this.context.startActivity(intent);
        } else {
            com.bumptech.glide.c_2.S0(this.context, this.itemView, model, this.categoryId, this.streamType);
        }
    }

    /** The heart shows on favourites; in the favourites list ("-3") an unfavoured row goes. */
    @Override
    public void onFavoriteChanged(boolean favorite) {
        if (this.heartView != null) {
            this.heartView.setVisibility(favorite ? View.VISIBLE : View.GONE);
        }
        // Removal needs a bound row with a model inside the -3 list; elsewhere the row only hides
        // its heart.
        if (!favorite && "-3".equals(this.categoryId) && this.model != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            onRemove();
        }
    }

    /** The menu closed: focus goes back to the row (TV navigation). */
    @Override
    public void onDismiss() {
        this.itemView.requestFocus();
    }

    /** The row's stream left the list (unfavoured, removed from recent or playlist). */
    @Override
    public void onRemove() {
        int position = getBindingAdapterPosition();
        // A stale position, e.g. one past the end after another removal, is ignored instead of
        // throwing.
        if (position == RecyclerView.NO_POSITION || position >= this.adapter.items.size()) {
            return;
        }
        this.adapter.items.remove(position);
        // Calling notifyItemRemoved right after the removal keeps the adapter's positions matching
        // the list.
        this.adapter.notifyItemRemoved(position);
        if (this.listener != null) {
            // The listener then gets the new item count and the list's stream type.
            this.listener.onIndex(this.adapter.items.size());
            this.listener.onText(this.streamType);
        }
    }
}
