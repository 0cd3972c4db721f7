/*
 * Shows the episodes of a series in a RecyclerView, each row with labels, an image, a plot and
 * click handling. The constructor reorders the episode list in place according to the
 * "episodeSort" preference, and onCreateViewHolder picks one of two row layouts from
 * "seriesItemViewType". Each preference is read when its method runs, so a change only affects
 * later constructions or inflations. onBindViewHolder fills an EpisodeViewHolder, null-checking
 * most of its views before use, and wires tap, long-press and download clicks back to this adapter
 * or holder.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;

import adapters.EpisodeCallback;
import app.epg.PlayerMenuHelper;
import app.listeners.ItemClickListener;
import app.prefs.AppPreferences;
import app.ui.ViewClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final EpisodeCallback callback;
    /**
     * The same list instance the caller passed in, so the constructor's sort also reorders the
     * caller's list.
     */
    public final ArrayList<EpisodeSeasonModel> episodeList;
    /**
     * Fallback image URLs; they may be null or empty, in which case an empty URL is used.
     */
    public final ArrayList<String> placeholderImages;
    public final PlayerMenuHelper repository;
    public final StreamDataModel streamData;

    public EpisodeAdapter(ArrayList<EpisodeSeasonModel> episodeList, Context context, ArrayList<String> arrayList, StreamDataModel streamDataModel, PlayerMenuHelper playerMenuHelper, EpisodeCallback episodeCallback) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(episodeCallback, "callBack");
        this.episodeList = episodeList;
        this.context = context;
        this.placeholderImages = arrayList;
        this.streamData = streamDataModel;
        this.repository = playerMenuHelper;
        this.callback = episodeCallback;
        SharedPreferences preferences = AppPreferences.prefs;
        // Null preferences or a missing key both lead to "0", which matches no case and keeps the
        // given order; "1", "2" and "3" each sort with their own comparator.
        String string = preferences != null ? preferences.getString("episodeSort", "0") : null;
        if (string == null) {
            string = "0";
        }
        switch (string) {
            case "1":
                CollectionsKt.sortWith(episodeList, new ComparatorWrapper(SortComparator.EPISODE_SORT_1, 2));
                break;
            case "2":
                CollectionsKt.sortWith(episodeList, new ComparatorWrapper(SortComparator.EPISODE_SORT_2, 3));
                break;
            case "3":
                CollectionsKt.sortWith(episodeList, new ComparatorWrapper(SortComparator.EPISODE_SORT_3, 4));
                break;
            default:
                break;
        }
    }

    @Override
    public final int getItemCount() {
        int size = this.episodeList.size();
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        EpisodeSeasonModel episodeSeasonModel = this.episodeList.get(i);
        Intrinsics.checkNotNullExpressionValue(episodeSeasonModel, "episodeList[i]");
        EpisodeSeasonModel episodeSeasonModel2 = episodeSeasonModel;
        boolean hasEpisodeNumber = episodeSeasonModel2.getEpisodeNumber().length() > 0;
        EpisodeAdapter adapter = viewHolder.adapter;
        // The label is built only for a non-empty number other than "0", for example "5" gives the
        // episode_no string, a space, then "5"; otherwise the text is cleared so a reused holder
        // shows no old number.
        if (hasEpisodeNumber && !Intrinsics.areEqual(episodeSeasonModel2.getEpisodeNumber(), "0")) {
            String l = StringUtils.concat(adapter.context.getString(R.string.episode_no), " ", episodeSeasonModel2.getEpisodeNumber());
            TextView textView = viewHolder.episodeNumberView;
            if (textView != null) {
                textView.setText(l);
            }
        } else if (viewHolder.episodeNumberView != null) {
            viewHolder.episodeNumberView.setText("");
        }
        // The season line is written only for a non-null, non-zero season number, as the sessons
        // string followed by ": " and the number.
        if (episodeSeasonModel2.getSeasonNumber() != null) {
            Integer seasonNumber = episodeSeasonModel2.getSeasonNumber();
            if (seasonNumber == null || seasonNumber.intValue() != 0) {
                Object seasonValue = episodeSeasonModel2.getSeasonNumber();
                String str = adapter.context.getString(R.string.sessons) + ": " + String.valueOf(seasonValue == null ? "" : seasonValue);
                TextView textView2 = viewHolder.seasonNumberView;
                if (textView2 != null) {
                    textView2.setText(str);
                }
            }
        }
        TextView textView3 = viewHolder.titleView;
        if (textView3 != null) {
            String title = episodeSeasonModel2.getTitle();
            boolean z2 = title == null || title.length() == 0;
            com.google.android.material.internal.k_2.U(textView3, z2);
        }
        if (textView3 != null) {
            String title2 = episodeSeasonModel2.getTitle();
            if (title2 == null) {
                title2 = "";
            }
            textView3.setText(title2);
        }
        // A null or empty duration hides the view; otherwise it is shown either as the bare value
        // or prefixed with the duration string, depending on the check made on the context below.
        String duration = episodeSeasonModel2.getDuration();
        boolean durationEmpty = duration == null || duration.length() == 0;
        TextView textView5 = viewHolder.durationView;
        if (!durationEmpty) {
            if (textView5 != null) {
                textView5.setVisibility(0);
            }
            if (com.bumptech.glide.c_2.f0(adapter.context)) {
                if (textView5 != null) {
                    textView5.setText(String.valueOf(duration));
                }
            } else {
                String l2 = StringUtils.concat(adapter.context.getString(R.string.duration), " ", duration);
                if (textView5 != null) {
                    textView5.setText(l2);
                }
            }
        } else if (textView5 != null) {
            textView5.setVisibility(8);
        }
        // Same pattern for the release date: hidden when null or empty, otherwise shown with the
        // release_date prefix.
        String releasedate = episodeSeasonModel2.getReleasedate();
        boolean releaseDateEmpty = releasedate == null || releasedate.length() == 0;
        TextView textView6 = viewHolder.releaseDateView;
        if (releaseDateEmpty) {
            if (textView6 != null) {
                textView6.setVisibility(8);
            }
        } else {
            if (textView6 != null) {
                textView6.setVisibility(0);
            }
            String l3 = StringUtils.concat(adapter.context.getString(R.string.release_date), " ", releasedate);
            if (textView6 != null) {
                textView6.setText(l3);
            }
        }
        // Falls back to a random placeholder image when the episode image is missing or not a valid URL
        String url = episodeSeasonModel2.getMovieimage();
        boolean imageEmpty = url == null || url.length() == 0;
        boolean validUrl = false;
        if (!imageEmpty) {
            try {
                // Both checks must pass; any exception they throw is logged and treated as an
                // invalid URL.
                validUrl = URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
            } catch (Exception e) {
                e.printStackTrace();
                validUrl = false;
            }
        }
        if (imageEmpty || !validUrl) {
            ArrayList<String> images = adapter.placeholderImages;
            if (images == null || images.isEmpty()) {
                url = "";
            } else {
                // nextInt(size) picks an index from 0 to size-1, so with three placeholders index
                // 0, 1 or 2 is drawn anew on every bind, and a row's image can change when it is
                // rebound.
                url = images.get(new Random().nextInt(images.size()));
            }
        }
        com.google.android.material.internal.k_2.T(adapter.context, url, viewHolder.imageView);
        String plot = episodeSeasonModel2.getPlot();
        boolean plotEmpty = plot == null || plot.length() == 0;
        TextView plotView = viewHolder.plotView;
        // A plot of "N/A" in any letter case is hidden just like an empty one.
        if (!plotEmpty && !StringsKt.equals(plot, "N/A", true)) {
            if (plotView != null) {
                plotView.setVisibility(0);
            }
            if (plotView != null) {
                plotView.setText(plot);
            }
        } else if (plotView != null) {
            plotView.setVisibility(8);
        }
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // A tap goes to an ItemClickListener bound to this adapter, and a long press to a listener
        // bound to the holder; both carry the episode shown at bind time.
        itemView.setOnClickListener(new ItemClickListener(adapter, episodeSeasonModel2, 2));
        itemView.setOnLongClickListener(new ItemLongClickListener(viewHolder, episodeSeasonModel2, 1));
        View view = viewHolder.downloadIcon;
        if (view != null) {
            com.google.android.material.internal.k_2.w0(view, false);
        }
        if (view != null) {
            // The download icon's click handler also receives the adapter and this episode.
            view.setOnClickListener(new ViewClickListener(adapter, episodeSeasonModel2, 5));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        SharedPreferences preferences = AppPreferences.prefs;
        int layout = R.layout.custom_episode_view_adapter;
        // A stored value of 2 picks the box layout; missing preferences, a missing key or any
        // other value keep the default list layout.
        if ((preferences != null ? preferences.getInt("seriesItemViewType", 1) : 1) == 2) {
            layout = R.layout.item_episode_box_view;
        }
        // Inflates with the adapter's own context rather than the parent's; the parent supplies
        // only layout params, since attachToRoot is false.
        View view = LayoutInflater.from(this.context).inflate(layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new EpisodeViewHolder(this, view);
    }
}
