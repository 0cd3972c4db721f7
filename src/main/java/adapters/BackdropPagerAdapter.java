/*
 * Gives a ViewPager one ImageView per URL. instantiateItem builds each page when it is needed and
 * destroyItem removes it again. The returned view is itself the page key, which isViewFromObject
 * compares by identity.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.velbevel.cineplay.R;

import java.util.ArrayList;

/**
 * The backdrop slider of the movie and series detail screens: one full-size picture a page, from
 * the item's backdrop URLs (an empty URL leaves the placeholder).
 */
public final class BackdropPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final ArrayList<String> urls;

    public BackdropPagerAdapter(Activity activity, ArrayList<String> urls) {
        this.activity = activity;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.urls = urls == null ? new ArrayList<>() : urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder is set first so that a page with a null or empty URL, or one still
        // loading, still shows a picture.
        image.setImageResource(R.drawable.placeholder);
        String url = urls.get(position);
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).placeholder(R.drawable.placeholder).into(image);
        }
        // The adapter must add the page to the container itself; the pager does not add it.
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
