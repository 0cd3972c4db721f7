package app.adapters;

/**
 * Marks a screen that takes the clicks of its category list (the stream category screen).
 */
public interface CategoryClickListener extends CategoryCallback {
}
