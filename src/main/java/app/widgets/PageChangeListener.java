package app.widgets;

/**
 * Follows the page changes of a pager (state, scroll offset and the newly selected page).
 */
public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
