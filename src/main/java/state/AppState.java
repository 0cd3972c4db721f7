/*
 * Holds plain static fields that screens write and later read, passing signals without keeping
 * references to each other. Nothing here is synchronized, and every value is lost when the process
 * ends.
 */
package state;

/**
 * App-wide flags that screens leave for each other while the process lives. Each starts false (or
 * 0) and is read and cleared by the screen that acts on it.
 */
public final class AppState {

    /**
     * The dashboard tab last opened: 0 home, 1 movies, 2 series, 3 live, 4 and 5 the other
     * bottom-bar entries. DashboardActivity sets it and the content buttons read it.
     */
    public static int selectedTab;

    /**
     * Set by the theme screen when a theme is picked; DashboardActivity clears it on its next
     * restart and recreates itself so that the new theme applies.
     */
    public static boolean recreateRequested;

    /** True while the live player activity is destroyed, so its delayed work does nothing. */
    public static boolean destroyed;

    /** Set when the player has turned auto-play of the next episode or movie off. */
    public static boolean isAutoPlayDisabled;

    /** The category lists of one type changed; StreamCatFragment reloads them on resume. */
    public static boolean movieCategoriesChanged;

    public static boolean liveCategoriesChanged;

    public static boolean seriesCategoriesChanged;

    /** The recent-watch rows need reloading; StreamCategoryFragment2 reloads them on resume. */
    public static boolean movieRefreshPending;

    public static boolean seriesRefreshPending;

    /** Set when the player saves a watch time of a movie or channel, or of an episode. */
    public static boolean isSavingStream;

    public static boolean isSavingEpisode;

    /**
     * The application context that a provider hands on must be there; a missing one fails here
     * rather than later in the code that uses it.
     */
    public static void checkNotNull(android.content.Context context) {
        // Throws at once on a null context; a non-null one passes and nothing is returned, so the
        // caller keeps its own reference.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Never instantiated; all members are static.
     */
    private AppState() {
    }
}
