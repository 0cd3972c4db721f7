/*
 * Holds the views of a detail info block. It is built only by its constructor from views the
 * caller has already found: there is no bind or inflate step, and layoutType is whatever the
 * caller passes. The constructor stores each argument into a field chosen by its place in the list
 * and stores the fourth argument twice.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DetailInfoBinding implements ViewBinding
{
    /**
     * Copied from the constructor's last argument; nothing here limits its range.
     */
    public final int layoutType;

    public final RelativeLayout root;

    public final ImageView poster;

    public final LinearLayout genreLayout;

    public final View divider;

    public final LinearLayout playLayout;

    public final LinearLayout favouriteLayout;

    public final LinearLayout downloadLayout;

    public final LinearLayout infoLayout;

    public final LinearLayout playlistLayout;

    /**
     * Receives the RelativeLayout passed tenth, the only field of that type besides root.
     */
    public final RelativeLayout adLayout;

    public final ProgressBar progressBar;

    public final RatingBar ratingBar;

    public final TextView titleText;

    public final TextView yearText;

    public final TextView genreText;

    public final TextView durationText;

    public final TextView ratingText;

    public final TextView overviewText;

    /** Same view as divider (the description row, fourth by position), as MovieDetailLambda names it. */
    public final View descriptionLayout;


    /**
     * Fields are filled by position, not by parameter name: genreLayout takes the third argument,
     * playLayout the fifth, favouriteLayout the sixth, titleText the thirteenth and overviewText
     * the eighteenth. Callers must therefore pass the views in that order.
     */
    public DetailInfoBinding(@NonNull RelativeLayout root, @NonNull ImageView poster, LinearLayout linHideShowMore,
                            @NonNull View viewDivider, @NonNull LinearLayout layoutFavourite,
                            LinearLayout linRating, LinearLayout layoutDuration, LinearLayout linShortDesc,
                            LinearLayout llDetails, RelativeLayout llDownload, ProgressBar progressBar,
                            RatingBar ratingBar, @NonNull TextView tvActor, @NonNull TextView tvDirector,
                            @NonNull TextView tvFavourite, @NonNull TextView tvGenre, @NonNull TextView tvRating,
                            @NonNull TextView tvTitle, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.poster = poster;
        this.genreLayout = linHideShowMore;
        this.divider = viewDivider;
        this.descriptionLayout = viewDivider;
        this.playLayout = layoutFavourite;
        this.favouriteLayout = linRating;
        this.downloadLayout = layoutDuration;
        this.infoLayout = linShortDesc;
        this.playlistLayout = llDetails;
        this.adLayout = llDownload;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.titleText = tvActor;
        this.yearText = tvDirector;
        this.genreText = tvFavourite;
        this.durationText = tvGenre;
        this.ratingText = tvRating;
        this.overviewText = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
