/*
 * Builds one ViewPager page per StreamDataModel in backdropList, each showing the stream's name
 * over a KenBurnsView image, with info, favourite and playlist buttons. instantiateItem inflates
 * the page, chooses an image URL, wires the buttons to listeners that hold this adapter and the
 * page's stream, adds the page to the container and returns the page view itself as the page key.
 * destroyItem and isViewFromObject depend on that key being the inflated root, cast to
 * RelativeLayout. The heart state is read from the StreamDatabase once, when the page is built.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.StreamDataModel;
import com.flaviofaria.kenburnsview.KenBurnsView;

import app.database.StreamDatabase;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class BackdropPagerAdapter extends PagerAdapter {
    /**
     * Asked for each page's favourite state in instantiateItem; it is not re-read while the page
     * stays alive.
     */
    public final StreamDatabase favourites;
    /**
     * Raw list whose elements are cast to StreamDataModel when pages are built; its size is the
     * page count.
     */
    public final ArrayList backdropList;
    public final SeasonCallbacks callbacks;
    public final Activity activity;

    /**
     * The activity is both the inflation context and the context handed to the image loading call.
     */
    public BackdropPagerAdapter(FragmentActivity fragmentActivity, ArrayList backdropList, StreamDatabase streamDatabase, SeasonCallbacks callbacks) {
        ha.j_2.v(backdropList, "backdropList");
        ha.j_2.v(callbacks, "callBacks");
        this.activity = fragmentActivity;
        this.backdropList = backdropList;
        this.favourites = streamDatabase;
        this.callbacks = callbacks;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ha.j_2.v(container, "container");
        ha.j_2.v(object, "object");
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.backdropList.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup container, int position) {
        ha.j_2.v(container, "container");
        Object item = this.backdropList.get(position);
        ha.j_2.u(item, "backdropList[position]");
        StreamDataModel streamDataModel = (StreamDataModel) item;
        Activity activity = this.activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.viewpagerswipe_layout, container, false);
        KenBurnsView kenBurnsView = (KenBurnsView) view.findViewById(R.id.iv_videoimage_motion);
        TextView nameView = (TextView) view.findViewById(R.id.tvMovieName);
        LinearLayout infoLayout = (LinearLayout) view.findViewById(R.id.layoutInfo);
        LinearLayout favouriteLayout = (LinearLayout) view.findViewById(R.id.layoutFavourite);
        LinearLayout playlistLayout = (LinearLayout) view.findViewById(R.id.layoutPlaylist);
        ImageView heartView = (ImageView) view.findViewById(R.id.ivHeart);
        RelativeLayout shadowLayout = (RelativeLayout) view.findViewById(R.id.rlShadow);
        if (shadowLayout != null) {
            // The shadow layout is optional in the page layout, so it is only styled when present.
            shadowLayout.setBackground(ha.j_2.d0(activity));
        }
        if (nameView != null) {
            String name = streamDataModel.getName();
            nameView.setText(name == null ? "" : name);
        }
        // Image source priority: a random entry of the comma-separated backdrop path, else cover,
        // else coverBig, else streamIcon, else an empty URL. A null or empty field falls through
        // to the next one.
        String backdropPath = streamDataModel.getBackdropPath();
        String imageUrl = "";
        if (!(backdropPath == null || backdropPath.length() == 0)) {
            // pick one of the comma separated backdrops at random
            String[] parts = (String[]) ((Collection) new Regex(",").split(backdropPath, 0)).toArray(new String[0]);
            // Entries are not trimmed, so "a.jpg, b.jpg" gives "a.jpg" and " b.jpg" with a leading
            // space. With two entries, nextInt(2) returns 0 or 1, so a page rebuilt later may show
            // a different backdrop.
            ArrayList backdrops = new ArrayList((Collection) CollectionsKt.listOf(Arrays.copyOf(parts, parts.length)));
            if (!backdrops.isEmpty()) {
                Object backdrop = backdrops.get(new Random().nextInt(backdrops.size()));
                ha.j_2.u(backdrop, "backdropList[index]");
                imageUrl = (String) backdrop;
            }
        } else if (!(streamDataModel.getCover() == null || streamDataModel.getCover().length() == 0)) {
            String cover = streamDataModel.getCover();
            if (cover == null) {
                cover = "";
            }
            imageUrl = cover;
        } else if (!(streamDataModel.getCoverBig() == null || streamDataModel.getCoverBig().length() == 0)) {
            String coverBig = streamDataModel.getCoverBig();
            if (coverBig == null) {
                coverBig = "";
            }
            imageUrl = coverBig;
        } else {
            if (!(streamDataModel.getStreamIcon() == null || streamDataModel.getStreamIcon().length() == 0)) {
                String streamIcon = streamDataModel.getStreamIcon();
                if (streamIcon == null) {
                    streamIcon = "";
                }
                imageUrl = streamIcon;
            }
        }
        com.google.android.material.internal.k_2.T(activity, imageUrl, kenBurnsView);
        if (infoLayout != null) {
            // The trailing int picks the listener's branch: 0 here for the info button, 1 below
            // for the playlist button.
            infoLayout.setOnClickListener(new StreamClickListener(this, streamDataModel, 0));
        }
        com.bumptech.glide.c_2.U(heartView, this.favourites.isFavourite(streamDataModel));
        if (favouriteLayout != null) {
            // The heart view is handed to the listener together with the stream.
            favouriteLayout.setOnClickListener(new SwitchClickListener(this, streamDataModel, heartView, 1));
        }
        if (playlistLayout != null) {
            playlistLayout.setOnClickListener(new StreamClickListener(this, streamDataModel, 1));
        }
        ((ViewPager) container).addView(view);
        return view;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object object) {
        ha.j_2.v(view, "view");
        ha.j_2.v(object, "object");
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == ((RelativeLayout) object);
    }
}
