package app.adapters;

/**
 * Marks a holder that keeps the selected page of a category pager.
 */
public interface PagerSelectListener extends CategoryPageListener {
}
