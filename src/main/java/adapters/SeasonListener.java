/*
 * Adds a season-selection call to the shared selection callback, with a flag for where focus
 * stays.
 */
package adapters;

/** Told which season a season list row picked (SeriesDetailActivity). */
public interface SeasonListener extends app.adapters.SeasonSelectionCallback {
    void selectSeason(int season, boolean keepFocusOnTitle);
}
