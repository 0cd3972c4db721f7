/*
 * Binds a LinearLayout row of button layouts and their labels. bind casts the root first, then
 * looks up each child by id in a fixed order and fails on the first required one that is missing.
 * Two lookups are optional, and two further text views must be present for the bind to succeed but
 * are not kept. The constructor also fills two alias fields, so callers can reach the
 * watch-trailer layout and the heart icon under either name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velbevel.cineplay.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding
{
    public final LinearLayout rootView;

    public final ImageView heartIcon;

    public final LinearLayout layoutDownload;

    public final LinearLayout layoutFavourite;

    public final LinearLayout layoutInfo;

    /**
     * May be null, since bind does not require it; check before use. The same holds for textPlay.
     */
    public final LinearLayout layoutPlay;

    public final LinearLayout layoutPlaylist;

    public final LinearLayout layoutWatchTrailer;

    /** Same views as layoutWatchTrailer and heartIcon, as the detail screens name them. */
    public final LinearLayout layoutTrailer;
    public final ImageView favouriteIcon;

    public final TextView textPlay;

    public final TextView tvFavourite;

    /**
     * Has no parameters for the download and watch-trailer text views, so the binding offers no
     * field for them even though bind requires both.
     */
    public ButtonBarBinding(LinearLayout rootView, ImageView heartIcon, LinearLayout layoutDownload,
                            LinearLayout layoutFavourite, LinearLayout layoutInfo, LinearLayout layoutPlay,
                            LinearLayout layoutPlaylist, LinearLayout layoutWatchTrailer, TextView textPlay,
                            TextView tvFavourite)
    {
        this.rootView = rootView;
        this.heartIcon = heartIcon;
        this.layoutDownload = layoutDownload;
        this.layoutFavourite = layoutFavourite;
        this.layoutInfo = layoutInfo;
        this.layoutPlay = layoutPlay;
        this.layoutPlaylist = layoutPlaylist;
        this.layoutWatchTrailer = layoutWatchTrailer;
        this.layoutTrailer = layoutWatchTrailer;
        this.favouriteIcon = heartIcon;
        this.textPlay = textPlay;
        this.tvFavourite = tvFavourite;
    }

    /**
     * viewId is set before each lookup so that, on a break, the exception names the missing view.
     * An optional lookup also overwrites viewId, but the next assignment replaces it before any
     * break can read it.
     */
    public static ButtonBarBinding bind(@NonNull View rootView)
    {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when every child is present.
        LinearLayout rootLinear = (LinearLayout) rootView;
        int viewId;
        bindingFailed:
        {
            viewId = R.id.ivHeart;
            ImageView heartImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (heartImage == null)
            {
                break bindingFailed;
            }
            viewId = R.id.layoutDownload;
            LinearLayout layoutDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (layoutDownload == null)
            {
                break bindingFailed;
            }
            viewId = R.id.layoutFavourite;
            LinearLayout layoutFavourite = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (layoutFavourite == null)
            {
                break bindingFailed;
            }
            viewId = R.id.layoutInfo;
            LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (layoutInfo == null)
            {
                break bindingFailed;
            }
            // optional view, may be absent in some layout variants
            viewId = R.id.layoutPlay;
            LinearLayout layoutPlay = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    viewId);
            viewId = R.id.layoutPlaylist;
            LinearLayout layoutPlaylist = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (layoutPlaylist == null)
            {
                break bindingFailed;
            }
            viewId = R.id.layoutWatchTrailer;
            LinearLayout layoutWatch = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (layoutWatch == null)
            {
                break bindingFailed;
            }
            // optional view, may be absent in some layout variants
            viewId = R.id.textPlay;
            TextView textPlay = (TextView) ViewBindings.findChildViewById(rootView,
                    viewId);
            // The download label must be present for the bind to succeed, although the binding
            // does not keep it; tvWatchTrailer below is treated the same way.
            viewId = R.id.tv_download;
            TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView,
                    viewId);
            if (tvDownload == null)
            {
                break bindingFailed;
            }
            viewId = R.id.tvFavourite;
            TextView tvFavourite = (TextView) ViewBindings.findChildViewById(rootView,
                    viewId);
            if (tvFavourite == null)
            {
                break bindingFailed;
            }
            viewId = R.id.tvWatchTrailer;
            TextView tvWatchTrailer = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (tvWatchTrailer == null)
            {
                break bindingFailed;
            }
            return new ButtonBarBinding(rootLinear, heartImage, layoutDownload, layoutFavourite,
                    layoutInfo, layoutPlay, layoutPlaylist, layoutWatch, textPlay, tvFavourite);
        }
        // Reached only by a break, so viewId here always holds the id of a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
