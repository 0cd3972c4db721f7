/*
 * Renames a DetailInfoBinding's views to the names the series screen uses for them. Calling of is
 * the only way to build one: it wraps the given binding, and the constructor copies each needed
 * view once into a field with the screen's name. The wrapper holds the same view objects as the
 * binding, so a change made through either name shows on screen alike, and binding itself stays
 * available.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * The series screen's info block (layoutDescription of activity_series_detail) under the names
 * SeriesDetailActivity gives its views. SeriesDetailInflater builds the {@link DetailInfoBinding}
 * by position, so each view sits in the field of that position: the cast row in genreLayout, the
 * director row in playLayout, and so on, as assigned below.
 */
public final class DetailInfoViews {
    public final DetailInfoBinding binding;
    public final LinearLayout llCast;
    public final View llDescription;
    public final LinearLayout llDirector;
    public final LinearLayout llDuration;
    public final LinearLayout llGenre;
    public final LinearLayout llRating;
    public final LinearLayout llRelease;
    public final RatingBar ratingBar;
    public final TextView tvCast;
    public final TextView tvDescription;
    public final TextView tvDirector;
    public final TextView tvDuration;
    public final TextView tvGenre;
    public final TextView tvRelease;

    /**
     * Each line pairs a binding field with the screen's name for it. If the inflater changes which
     * view it puts in a position, the matching line here must change too, because the types,
     * mostly LinearLayout and TextView, would not catch a mismatch.
     */
    private DetailInfoViews(DetailInfoBinding binding) {
        this.binding = binding;
        this.llCast = binding.genreLayout;            // layoutCast
        // descriptionLayout is a plain View, so llDescription is typed View, unlike the
        // LinearLayout rows.
        this.llDescription = binding.descriptionLayout; // layoutDescription
        this.llDirector = binding.playLayout;         // layoutDirector
        this.llDuration = binding.favouriteLayout;    // layoutDuration
        this.llGenre = binding.downloadLayout;        // layoutGenre
        this.llRating = binding.infoLayout;           // layoutRating
        this.llRelease = binding.playlistLayout;      // layoutReleaseDate
        this.ratingBar = binding.ratingBar;
        this.tvCast = binding.titleText;              // tvCast
        this.tvDescription = binding.yearText;        // tvDescription
        this.tvDirector = binding.genreText;          // tvDirector
        this.tvDuration = binding.durationText;       // tvDuration
        this.tvGenre = binding.ratingText;            // tvGenre
        this.tvRelease = binding.overviewText;        // tvReleaseDate
    }

    public static DetailInfoViews of(DetailInfoBinding binding) {
        return new DetailInfoViews(binding);
    }
}
