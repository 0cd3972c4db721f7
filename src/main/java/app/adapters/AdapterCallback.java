package app.adapters;

/**
 * The screen that a player menu of an episode list reports back to; SeriesDetailActivity is the
 * one that PlayerMenuClickListener casts it to.
 */
public interface AdapterCallback {
}
