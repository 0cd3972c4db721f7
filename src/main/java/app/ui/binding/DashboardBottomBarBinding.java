/*
 * Holds the dashboard bottom bar's views: a container, icon and label for each tab, plus a dot
 * image. Most views come in through the constructor. The playlist icon and the app logo, though,
 * are looked up by id inside rootView while the constructor runs, so they depend on what the
 * CardView contains.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.velbevel.cineplay.R;

/**
 * Views of the dashboard bottom bar: home, live, movies, series, playlist and more tabs.
 */
public final class DashboardBottomBarBinding implements ViewBinding {
    public final CardView rootView;

    public final LinearLayout llHome;

    public final ImageView ivDot;

    public final ImageView ivHome;

    public final ImageView ivLive;

    /** Icon of the more tab. */
    public final ImageView ivMenu;

    public final ImageView ivMovies;

    public final ImageView ivSeries;

    public final LinearLayout llLive;

    /** The more tab. */
    public final LinearLayout llMenu;

    public final LinearLayout llMovies;

    public final LinearLayout llPlaylist;

    public final LinearLayout llSeries;

    public final TextView tvHome;

    public final TextView tvLive;

    /** Label of the more tab. */
    public final TextView tvMenu;

    public final TextView tvMovies;

    public final TextView tvPlaylist;

    public final TextView tvSeries;

    /** Icon of the playlist tab. */
    public final ImageView ivPlaylist;

    /** Same view as ivPlaylist. */
    public final ImageView playlistIcon;

    /** The app logo at the start of the bar, null where there is none. */
    public final ImageView appLogo;

    /**
     * The constructor calls findViewById on rootView, so rootView must not be null; a null root
     * fails here, at construction, rather than when a view is first used.
     */
    public DashboardBottomBarBinding(CardView rootView, LinearLayout llHome, ImageView ivDot, ImageView ivHome, ImageView ivLive, ImageView ivMenu, ImageView ivMovies, ImageView ivSeries, LinearLayout llLive, LinearLayout llMenu, LinearLayout llMovies, LinearLayout llPlaylist, LinearLayout llSeries, TextView tvHome, TextView tvLive, TextView tvMenu, TextView tvMovies, TextView tvPlaylist, TextView tvSeries) {
        this.rootView = rootView;
        this.llHome = llHome;
        this.ivDot = ivDot;
        this.ivHome = ivHome;
        this.ivLive = ivLive;
        this.ivMenu = ivMenu;
        this.ivMovies = ivMovies;
        this.ivSeries = ivSeries;
        this.llLive = llLive;
        this.llMenu = llMenu;
        this.llMovies = llMovies;
        this.llPlaylist = llPlaylist;
        this.llSeries = llSeries;
        this.tvHome = tvHome;
        this.tvLive = tvLive;
        this.tvMenu = tvMenu;
        this.tvMovies = tvMovies;
        this.tvPlaylist = tvPlaylist;
        this.tvSeries = tvSeries;
        // ivPlaylist and playlistIcon come from two lookups of the same id, so they hold the same
        // view, or are both null when the card has no ivPlaylist.
        this.ivPlaylist = rootView.findViewById(R.id.ivPlaylist);
        this.playlistIcon = rootView.findViewById(R.id.ivPlaylist);
        // Searched only within this card, so a logo elsewhere on the screen is not found and
        // appLogo stays null.
        this.appLogo = rootView.findViewById(R.id.appLogo);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
