package app.adapters;

/**
 * The receiver of a category pick in CategoryAdapter2: the pager holder (CategoryPagerHolder) of
 * the screen that shows the list; the click (SwitchClickListener kind 4) hands the category to the
 * holder's host fragment by the holder's position.
 */
public interface CategoryPageListener {
}
