package app.adapters;

/**
 * The screen behind a CategoryAdapter list (StreamCategoryFragment, through
 * CategoryClickListener); a row's click (ModelClickListener kind 7) reaches it as the adapter's
 * callback.
 */
public interface CategoryCallback {
}
