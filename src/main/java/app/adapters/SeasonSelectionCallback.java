package app.adapters;

/**
 * The screen behind EpisodeListAdapter's season list (SeriesDetailActivity, through
 * adapters.SeasonListener), which is told the season a row picked.
 */
public interface SeasonSelectionCallback {
}
