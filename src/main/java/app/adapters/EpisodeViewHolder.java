/*
 * Looks up the views of one episode row for EpisodeAdapter: the title, the season and episode
 * numbers, duration, plot, release date, artwork and a download icon. Lookups run once at
 * creation, and an id absent from the inflated layout leaves the matching field null.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView durationView;
    public final TextView plotView;
    public final TextView releaseDateView;
    public final ImageView imageView;

    public final TextView episodeNumberView;
    public final TextView seasonNumberView;

    public final ImageView downloadIcon;

    /**
     * viewType is a constant 0 shared by all instances.
     */
    public static final int viewType = 0;
    public final EpisodeAdapter adapter;

    public EpisodeViewHolder(EpisodeAdapter controller, View view) {
        super(view);
        this.adapter = controller;

        titleView = view.findViewById(R.id.tvTitle);
        seasonNumberView = view.findViewById(R.id.textSeasonNumber);
        episodeNumberView = view .findViewById(R.id.textEpisodeNumber);
        durationView = view.findViewById(R.id.tv_episode_duration);
        plotView = view.findViewById(R.id.tv_plot);
        releaseDateView = view.findViewById(R.id.tv_episode_release_date);

        imageView = view.findViewById(R.id.img);
        downloadIcon = view.findViewById(R.id.ivDownload);
    }
}
