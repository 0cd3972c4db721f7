/*
 * A RecyclerView adapter with two modes, fixed by the constructor that runs. Type 0 lists
 * EpgListing catch-up entries for one stream; type 1 lists season numbers. The mode picks the
 * holder class, the layout and the bind logic, and the shared fields change meaning with it.
 * streamId is a String stream id in mode 0 and the selected season Integer, or null, in mode 1.
 * Row clicks and long clicks go to listener objects that keep a reference back to this adapter and
 * read these fields.
 */
package app.adapters;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.EpgListing;

import app.cast.CastCallback;
import app.epg.PlayerMenuHelper;
import app.click.SeasonClickListener;
import app.ui.CatchUpActivityHolder;
import app.ui.ModelClickListener;
import text.StringUtils;
import m4.ViewBindings;
import androidx.core.content.ContextCompat;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * PlayerMenuHelper in mode 0, used by the long-click player menu; SeasonSelectionCallback in
     * mode 1.
     */
    public final Object listener;
    public final ArrayList list;
    public final Object streamId;
    /**
     * CatchUpActivityHolder in mode 0, read through EpgViewHolder.getListener; CastCallback in
     * mode 1.
     */
    public final Object callback;
    /**
     * 0 for EPG rows and 1 for season rows; every switch below treats any non-zero value as season
     * mode.
     */
    public final int type;

    /**
     * Mode 0: the list must hold EpgListing items, and streamId is later passed to the player
     * menu.
     */
    public EpisodeListAdapter(Context context, String streamId, ArrayList list, PlayerMenuHelper playerMenuHelper, CatchUpActivityHolder catchUpActivityHolder) {
        type = 0;
        ha.j_2.v(context, "context");
        ha.j_2.v(streamId, "streamId");
        this.context = context;
        this.streamId = streamId;
        this.list = list;
        this.listener = playerMenuHelper;
        this.callback = catchUpActivityHolder;
    }

    /**
     * Mode 1: the list holds season numbers as Number. num is the selected season; null leaves
     * every row unhighlighted.
     */
    public EpisodeListAdapter(ArrayList list, Integer num, Context context, SeasonSelectionCallback seasonSelectionCallback, CastCallback seasonListener) {
        type = 1;
        ha.j_2.v(context, "activity");
        ha.j_2.v(seasonSelectionCallback, "callback");
        this.list = list;
        this.streamId = num;
        this.context = context;
        this.listener = seasonSelectionCallback;
        this.callback = seasonListener;
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (type) {
            case 0: {
                EpgViewHolder epgViewHolder = (EpgViewHolder) viewHolder;
                Object item = this.list.get(position);
                ha.j_2.u(item, "list[position]");
                EpgListing epgListing = (EpgListing) item;
                TextView titleView = epgViewHolder.title;
                if (titleView != null) {
                    String title = epgListing.getTitle();
                    // Titles arrive Base64 encoded and are decoded as UTF-8 with default flags. If
                    // decoding throws, the title is shown empty instead of failing the bind.
                    String decodedTitle = "";
                    if (title == null || title.length() == 0) {
                        decodedTitle = "";
                    } else {
                        String title2 = epgListing.getTitle();
                        if (title2 == null) {
                            title2 = "";
                        }
                        try {
                            byte[] decoded = Base64.decode(title2, 0);
                            ha.j_2.u(decoded, "dataReceive");
                            Charset charset = StandardCharsets.UTF_8;
                            ha.j_2.u(charset, "UTF_8");
                            decodedTitle = new String(decoded, charset);
                        } catch (Exception e) {
                            e.printStackTrace();
                            decodedTitle = "";
                        }
                    }
                    titleView.setText(decodedTitle);
                }
                TextView descriptionView = epgViewHolder.description;
                if (descriptionView != null) {
                    String description = epgListing.getDescription();
                    String decodedDescription = "";
                    if (description == null || description.length() == 0) {
                        // An empty description hides the view (GONE). A description that fails to
                        // decode leaves the view visible with empty text.
                        descriptionView.setVisibility(8);
                    } else {
                        descriptionView.setVisibility(0);
                        String description2 = epgListing.getDescription();
                        if (description2 == null) {
                            description2 = "";
                        }
                        try {
                            byte[] decoded = Base64.decode(description2, 0);
                            ha.j_2.u(decoded, "dataReceive");
                            Charset charset = StandardCharsets.UTF_8;
                            ha.j_2.u(charset, "UTF_8");
                            decodedDescription = new String(decoded, charset);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    descriptionView.setText(decodedDescription);
                }
                String start = epgListing.getStart();
                String end = epgListing.getEnd();
                boolean missingTime = start == null || start.length() == 0 || end == null || end.length() == 0;
                TextView timeView = epgViewHolder.time;
                // The time view is hidden when either bound is missing, and it is made visible
                // again when the holder is rebound with both times present.
                if (missingTime) {
                    if (timeView != null) {
                        timeView.setVisibility(8);
                    }
                } else {
                    // Both times are parsed, formatted and joined with a hyphen as "start-end". If
                    // only one bound is missing, the whole time view is hidden.
                    long startTime = ViewBindings.parseTime(start);
                    long endTime = ViewBindings.parseTime(end);
                    String timeRange = StringUtils.join(ViewBindings.formatTime(startTime), "-", ViewBindings.formatTime(endTime));
                    if (timeView != null) {
                        timeView.setVisibility(0);
                        timeView.setText(timeRange);
                    }
                }
                EpisodeListAdapter episodeListAdapter = epgViewHolder.adapter;
                // Click goes to ModelClickListener branch 1. Long press goes to
                // ItemLongClickListener branch 0, which opens the playback options menu for this
                // listing.
                epgViewHolder.itemView.setOnClickListener(new ModelClickListener(episodeListAdapter, epgListing, 1));
                epgViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(episodeListAdapter, epgListing, 0));
                break;
            }
            default: {
                TitleItemHolder titleItemHolder = (TitleItemHolder) viewHolder;
                Object item = this.list.get(position);
                ha.j_2.u(item, "seasonNumberList[i]");
                // Each list item is a season number, for example 3.
                int season = ((Number) item).intValue();
                EpisodeListAdapter episodeListAdapter = titleItemHolder.adapter;
                // The label is the string resource, a space and the number, so season 3 becomes
                // "<label> 3".
                String seasonText = episodeListAdapter.context.getString(R.string.sessons) + " " + season;
                TextView seasonView = titleItemHolder.title;
                if (seasonView != null) {
                    seasonView.setText(seasonText);
                }
                titleItemHolder.itemView.setOnClickListener(new SeasonClickListener(season, 1, episodeListAdapter));
                Integer selectedSeason = (Integer) episodeListAdapter.streamId;
                Context context = episodeListAdapter.context;
                // Because holders are recycled, both branches set colour and size so a reused row
                // never keeps an earlier highlight. Example: with streamId 2 and rows 1, 2, 3,
                // only row 2 gets the accent colour at 22sp and requests focus; rows 1 and 3 get
                // white at 16sp.
                if (selectedSeason == null || season != selectedSeason.intValue()) {
                    if (seasonView != null) {
                        seasonView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                    if (seasonView != null) {
                        seasonView.setTextSize(16.0f);
                        break;
                    }
                } else {
                    if (seasonView != null) {
                        seasonView.setTextSize(22.0f);
                    }
                    View view = titleItemHolder.outerLayout;
                    if (view != null) {
                        view.requestFocus();
                    }
                    if (seasonView != null) {
                        seasonView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; the adapter mode alone picks the layout and holder class.
        switch (type) {
            case 0: {
                ha.j_2.v(parent, "parent");
                // Mode 0 inflates with the adapter's context; mode 1 uses the parent's context.
                View view = LayoutInflater.from(this.context).inflate(R.layout.catch_up_adapter_layout, parent, false);
                ha.j_2.u(view, "from(context).inflate(R.…er_layout, parent, false)");
                return new EpgViewHolder(this, view);
            }
            default: {
                ha.j_2.v(parent, "viewGroup");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_seasoncat, parent, false);
                ha.j_2.u(view, "from(viewGroup.context).…soncat, viewGroup, false)");
                return new TitleItemHolder(this, view);
            }
        }
    }
}
