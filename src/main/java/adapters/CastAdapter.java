/*
 * Binds a list of image paths to rows inflated from item_tmdb_cast. Each bind hides the row's name
 * text and, for a non-blank path, loads the image into the row's poster view from the w200 base
 * joined with the trimmed path.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velbevel.cineplay.R;

import java.util.ArrayList;

/**
 * The person screen's pictures (PersonCastInfoActivity.showKnownFor): one row (item_tmdb_cast)
 * for each TMDB profile image path, shown at the w200 size; the name line stays hidden.
 */
public final class CastAdapter extends RecyclerView.Adapter<CastAdapter.ImageHolder> {
    private final Context context;
    private final ArrayList<String> paths;

    public CastAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tmdb_cast, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        String path = paths.get(position);
        // The name view is hidden on every bind, because a recycled row can be reused at any
        // position.
        holder.itemView.findViewById(R.id.tvName).setVisibility(View.GONE);
        // The repository's list may start with an empty entry (",a,b"); that row stays blank.
        if (path != null && !path.trim().isEmpty()) {
            // Example: the path " /abc.jpg" is trimmed to "/abc.jpg" and appended directly to the
            // base, with no separator added.
            Picasso.get().load(app.database2.TmdbImagesRequest.imageBase("w200") + path.trim()).placeholder(R.drawable.placeholder).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called.
        return paths == null ? 0 : paths.size();
    }

    static final class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ImageHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.ivPoster);
        }
    }
}
