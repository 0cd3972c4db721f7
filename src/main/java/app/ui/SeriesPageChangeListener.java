/*
 * Reacts to page selection in the series detail backdrop pager by moving the pager to its last
 * page without animation. The scroll-state and scroll-offset callbacks are left empty.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.ActivitySeriesDetailBinding;
import app.widgets.PageChangeListener;

import com.velbevel.devplayer.activities.SeriesDetailActivity;

import java.util.ArrayList;

public final class SeriesPageChangeListener implements PageChangeListener {
    public final SeriesDetailActivity activity;

    public SeriesPageChangeListener(SeriesDetailActivity seriesDetailActivity) {
        this.activity = seriesDetailActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public final void onPageSelected(int position) {
        SeriesDetailActivity seriesDetailActivity = this.activity;
        // The target ignores the selected position and is always size minus one; for example, five
        // backdrops give page 4. An empty list gives -1, which ViewPager clamps to 0.
        ArrayList arrayList = seriesDetailActivity.backdropUrls;
        ha.j_2.s(arrayList);
        int size = arrayList.size();
        // Jump straight to the last backdrop page
        ViewPager viewPager = ((ActivitySeriesDetailBinding) seriesDetailActivity.getBinding()).viewPager;
        boolean smoothScroll = false;
        viewPager.setCurrentItem(size - 1, smoothScroll);
    }
}
