/*
 * Caches a file row's thumbnail, name, size and duration views, looked up once when the row is
 * inflated, so that each bind only sets their content. The adapter reference lets binds and
 * listeners reach its context, type and last played id.
 */
package app.video.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final TextView sizeView;
    public final VideoDetailAdapter adapter;
    public final ImageView thumbnail;
    public final TextView durationView;
    public final TextView nameView;

    public VideoViewHolder(VideoDetailAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        thumbnail = view.findViewById(R.id.iv_video_image);
        nameView = view.findViewById(R.id.tv_name);
        sizeView = view.findViewById(R.id.tv_size);
        durationView = view.findViewById(R.id.tvDuration);
    }
}
