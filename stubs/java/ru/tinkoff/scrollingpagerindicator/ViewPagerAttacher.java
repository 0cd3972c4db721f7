package ru.tinkoff.scrollingpagerindicator;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in: ru.tinkoff.scrollingpagerindicator is not served by the registry; keeps an indicator
 * in step with a ViewPager: one dot per page of its adapter (updated when the adapter's data
 * changes) and the selected page as the current dot.
 */
public class ViewPagerAttacher implements ScrollingPagerIndicator.PagerAttacher<ViewPager> {
    private ViewPager pager;
    private PagerAdapter adapter;
    private DataSetObserver dataSetObserver;
    private ViewPager.OnPageChangeListener pageListener;

    @Override
    public void attachToPager(final ScrollingPagerIndicator indicator, final ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("Set adapter before call attachToPager() method");
        }
        this.pager = pager;
        this.adapter = adapter;
        indicator.setDotCount(adapter.getCount());
        if (adapter.getCount() > 0) {
            indicator.setCurrentPosition(pager.getCurrentItem());
        }
        dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                indicator.setDotCount(ViewPagerAttacher.this.adapter.getCount());
                if (ViewPagerAttacher.this.adapter.getCount() > 0) {
                    indicator.setCurrentPosition(pager.getCurrentItem());
                }
            }
        };
        adapter.registerDataSetObserver(dataSetObserver);
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentPosition(position);
            }
        };
        pager.addOnPageChangeListener(pageListener);
    }

    @Override
    public void detachFromPager() {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        adapter = null;
        pager = null;
    }
}
