/*
 * Lets an implementation write only the two-argument scroll method while still receiving
 * ViewPager's three-argument calls.
 */
package app.widgets;

/**
 * Follows the page changes of a pager (state, scroll offset and the newly selected page). It is
 * a ViewPager listener too, so a screen adds it with ViewPager.addOnPageChangeListener; the
 * pixel offset of a scroll is dropped.
 */
public interface PageChangeListener extends androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);

    /**
     * Forwards position and fraction and drops positionOffsetPixels; for example, halfway from
     * page 1 to page 2 arrives as (1, 0.5).
     */
    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset);
    }
}
