/*
 * A one-method callback that receives the chosen season number.
 */
package app.cast;

/**
 * Told the season picked in the season dialog of the series screen, after the screen switched to
 * it (the dialog's closer).
 */
public interface CastCallback {
    void onSeasonSelected(int season);
}
