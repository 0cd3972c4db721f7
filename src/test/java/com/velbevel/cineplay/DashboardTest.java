/*
 * Drives the dashboard on a tall w540dp-h2000dp screen so that lists show many rows at once. Tests
 * that need data call savedLoginAndImport, which logs in and then uses the app's Retrofit
 * XtreamApi to fetch the categories and streams for live, movie and series from the panel and
 * store them. start() then launches SplashActivity and follows the intent it starts to
 * DashboardActivity. Helpers find shown text, climb to the nearest view that takes a click, choose
 * popup entries, and follow started intents one by one. The main looper is idled explicitly
 * wherever a click posts work.
 */
package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.AppLanguageActivity;
import com.velbevel.devplayer.activities.ClearActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.ImportEPGActivity;
import com.velbevel.devplayer.activities.ParentalControlActivity;
import com.velbevel.devplayer.activities.PlayerSelectionActivity;
import com.velbevel.devplayer.activities.RecordingActivity;
import com.velbevel.devplayer.activities.SettingActivity;
import com.velbevel.devplayer.activities.SpeedTestActivity;
import com.velbevel.devplayer.activities.SplashActivity;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.activities.ThemeActivity;
import com.velbevel.devplayer.activities.WebViewActivity;
import com.velbevel.devplayer.activities.WelcomeActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.database.ParentalControlsDatabase;
import app.database.StreamDatabase;
import app.database2.DatabaseRepository;
import app.database2.LoginRepository;
import app.net.HttpClientFactory;
import app.net.XtreamApi;
import app.prefs.AppPreferences;
import app.ui.binding.ContentNewDashboardBinding;
import app.ui.binding.DashboardBottomBarBinding;
import retrofit2.Response;

/**
 * The dashboard after a saved Xtream login and an import from the panel stand-in: its tabs, the
 * category lists, search, favourites, recent watches, parental control, the grid/list switch, the
 * menu's entries and the guard that sends a user with no saved login back to the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h2000dp")
public class DashboardTest {
    /**
     * Set once for the class, before any test runs.
     */
    private static String url;
    private StreamDatabase streams;

    @BeforeClass
    public static void startPanel() throws Exception {
        url = TestApp.panelUrl();
    }

    /** A new process: the settings file of this test's application, not a former test's. */
    @Before
    public void openSettings() {
        // Clears the static before openPreferences rebinds it to this test's Application.
        AppPreferences.preferences = null;
        AppActivity.openPreferences(RuntimeEnvironment.getApplication());
    }

    /** Alice's login saved by LoginRepository, and the panel's categories and streams imported. */
    private void savedLoginAndImport() throws Exception {
        TestApp.login("Alice", "alice", "alice123");
        // What LoginCoroutine saves after a primary login that the panel accepts.
        AppPreferences.putBoolean("userLogin", true);
        // The login drops the stream tables and recomputes the check: the test begins behind it.
        streams = TestApp.streamsBehindCheck();
        // The base URL is the one the login saved; "" is only the default if none was saved.
        XtreamApi service = HttpClientFactory.create(AppPreferences.getString("url", "")).getService();
        // Each row holds the stored type, the category action, and the stream action.
        String[][] kinds = {{"live", "get_live_categories", "get_live_streams"}, {"movie", "get_vod_categories", "get_vod_streams"},
                {"series", "get_series_categories", "get_series"}};
        for (String[] kind : kinds) {
            // The lambda hands the callback c to the asynchronous call, and TestApp.await returns
            // the Response it receives.
            Response<ArrayList<CategoryModel>> categories = TestApp.await(c -> service.getCategories("alice", "alice123", kind[1], c));
            // Setup fails here if the store reports that nothing was added.
            assertTrue(streams.addAllCategories(kind[0], categories.body(), false));
            Response<ArrayList<StreamDataModel>> items = TestApp.await(c -> service.getStreams("alice", "alice123", kind[2], null, c));
            assertTrue(streams.addAllStreamData2(items.body(), kind[0], false));
        }
        // What the import screen does after an import; the tab that a new process starts on.
        com.google.android.material.internal.AppUtils.resetAllData();
        // The field is static, so without this reset a tab chosen in an earlier test would carry
        // over.
        state.AppState.selectedTab = 0;
    }

    /** The app's start: the launcher, and the screen that it opens. */
    private DashboardActivity start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity splash = TestApp.launch(SplashActivity.class, launcher);
        // Asserting DashboardActivity proves that the splash took the saved-login route; the
        // activity is then built from that same intent.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        // City Lights is a series on home that appears only after the asynchronous load.
        TestApp.waitFor("home", () -> shown(dashboard).contains("City Lights"));
        return dashboard;
    }

    private static List<String> shown(Activity activity) {
        return TestApp.texts(activity.getWindow().getDecorView());
    }

    /** The live tab's Sports category, opened by a click, with its channels listed. */
    private static StreamFragmentActivity openSports(DashboardActivity dashboard) throws InterruptedException {
        bar(dashboard).llLive.performClick();
        TestApp.waitFor("live", () -> shown(dashboard).contains("Sports"));
        // The text view "Sports" may not take the click itself, so clickable climbs to the
        // ancestor that does.
        clickable(dashboard.findViewById(R.id.container), "Sports", false).performClick();
        StreamFragmentActivity sports = open(dashboard, StreamFragmentActivity.class);
        TestApp.waitFor("sports", () -> shown(sports).contains("Goal Channel"));
        return sports;
    }

    private static DashboardBottomBarBinding bar(DashboardActivity dashboard) {
        return ((ContentNewDashboardBinding) dashboard.getBinding()).bottomBar;
    }

    /** The shown text view with this text. */
    private static View find(View root, String text) {
        // isShown requires the view and every ancestor to be visible and attached, so texts on
        // hidden tabs never match. The search is depth first and returns the first hit.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view that a user clicks (or long-presses) to touch the shown text: the nearest that takes it. */
    private static View clickable(View root, String text, boolean longPress) {
        View view = find(root, text);
        assertNotNull(text, view);
        // Some ancestor must accept the press; past the root the parent is not a View, and the
        // cast throws.
        while (!(longPress ? view.isLongClickable() : view.isClickable())) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Chooses the shown entry of the popup menu that the long press opened. */
    private static void choose(int title) {
        // The latest popup window of the application is the one the long press just opened.
        android.widget.PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        ListView list = listIn(popup.getContentView());
        String wanted = RuntimeEnvironment.getApplication().getString(title);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (wanted.equals(String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()))) {
                list.performItemClick(null, i, i);
                // Idling runs the chosen action's posted work before the test reads the database.
                idle();
                return;
            }
        }
        throw new AssertionError(wanted + " is not offered");
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Consumes the next started intent, checks its target, and builds that screen from it.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void tabsListCategoriesAndTheirItems() throws Exception {
        savedLoginAndImport();
        DashboardActivity dashboard = start();
        // Home: the recently added movies and series.
        assertTrue(shown(dashboard).containsAll(List.of("Highway Run", "Night Harbour", "Plan B Wedding", "City Lights", "The Orchard")));
        // Movies and series: their categories, each with its items.
        bar(dashboard).llMovies.performClick();
        TestApp.waitFor("movies", () -> shown(dashboard).containsAll(List.of("Action", "Comedy", "Highway Run", "Night Harbour", "Plan B Wedding")));
        bar(dashboard).llSeries.performClick();
        TestApp.waitFor("series", () -> shown(dashboard).containsAll(List.of("Drama", "City Lights", "The Orchard")));
        // Action is a movie category, so its absence shows that the movie tab's views are no
        // longer shown.
        assertFalse(shown(dashboard).contains("Action"));
        // Live: its categories.
        bar(dashboard).llLive.performClick();
        TestApp.waitFor("live", () -> shown(dashboard).containsAll(List.of("News", "Sports")));
    }

    @Test
    public void aCategoryOpensItsList() throws Exception {
        savedLoginAndImport();
        DashboardActivity dashboard = start();
        StreamFragmentActivity sports = openSports(dashboard);
        assertTrue(shown(sports).contains("Sports Arena"));
        assertFalse(shown(sports).contains("News One"));
    }

    @Test
    public void searchFindsAChannelAndAMovieByAPartOfItsNameAndSaysWhenNothingMatches() throws Exception {
        savedLoginAndImport();
        DashboardActivity dashboard = start();
        bar(dashboard).llLive.performClick();
        TestApp.waitFor("live", () -> shown(dashboard).contains("Sports"));
        ((ContentNewDashboardBinding) dashboard.getBinding()).appBar.ivSearch.performClick();
        StreamFragmentActivity channels = open(dashboard, StreamFragmentActivity.class);
        TestApp.waitFor("channels", () -> shown(channels).contains("Goal Channel"));
        ((EditText) TestApp.view(channels, "etSearchText")).setText("news");
        // Moves the looper clock forward two seconds, which runs the delayed search that typing
        // scheduled.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The lowercase "news" matches both "News One" and "World News", so the match ignores case
        // and can fall anywhere in the name.
        TestApp.waitFor("channel", () -> shown(channels).containsAll(List.of("News One", "World News")) && !shown(channels).contains("Goal Channel"));

        bar(dashboard).llMovies.performClick();
        TestApp.waitFor("movies", () -> shown(dashboard).contains("Comedy"));
        ((ContentNewDashboardBinding) dashboard.getBinding()).appBar.ivSearch.performClick();
        StreamFragmentActivity search = open(dashboard, StreamFragmentActivity.class);
        TestApp.waitFor("list", () -> shown(search).contains("Plan B Wedding"));
        EditText field = TestApp.view(search, "etSearchText");
        field.setText("night");
        // The search runs two seconds after the last key.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestApp.waitFor("found", () -> shown(search).contains("Night Harbour") && !shown(search).contains("Plan B Wedding")
                && !shown(search).contains("No data found"));
        field.setText("xyz");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestApp.waitFor("none", () -> !shown(search).contains("Night Harbour") && shown(search).contains("No data found"));
    }

    /** The shown icon of the dashboard's app bar that shows this drawable, or null. */
    private static ImageView icon(DashboardActivity dashboard, int drawable) {
        ViewGroup appBar = dashboard.findViewById(R.id.includeAppBar);
        for (int i = 0; i < appBar.getChildCount(); i++) {
            View child = appBar.getChildAt(i);
            // Only direct children of the app bar are checked, matched by the resource the
            // drawable was created from.
            if (child instanceof ImageView && child.isShown() && ((ImageView) child).getDrawable() != null
                    && Shadows.shadowOf(((ImageView) child).getDrawable()).getCreatedFromResId() == drawable) {
                return (ImageView) child;
            }
        }
        return null;
    }

    @Test
    public void onEachListTabTheMagnifierOpensTheSearchAndTheSortIconTheSortDialog() throws Exception {
        savedLoginAndImport();
        DashboardActivity dashboard = start();
        // Home offers neither.
        assertNull(icon(dashboard, R.drawable.ic_search));
        assertNull(icon(dashboard, R.drawable.ic_sort));
        Object[][] tabs = {{bar(dashboard).llMovies, "movie"}, {bar(dashboard).llSeries, "series"}, {bar(dashboard).llLive, "live"}};
        for (Object[] tab : tabs) {
            ((View) tab[0]).performClick();
            TestApp.waitFor("icons", () -> icon(dashboard, R.drawable.ic_search) != null && icon(dashboard, R.drawable.ic_sort) != null);
            icon(dashboard, R.drawable.ic_search).performClick();
            Intent opened = Shadows.shadowOf(dashboard).getNextStartedActivity();
            assertEquals(StreamFragmentActivity.class.getName(), opened.getComponent().getClassName());
            // The search intent must carry the tab's type, such as "movie", plus action_search set
            // to true.
            assertEquals(tab[1], opened.getStringExtra("type"));
            assertTrue(opened.getBooleanExtra("action_search", false));
            icon(dashboard, R.drawable.ic_sort).performClick();
            idle();
            Dialog sort = ShadowDialog.getLatestDialog();
            assertTrue(sort.isShowing());
            // Only channels are sorted by their number as well.
            assertEquals("live".equals(tab[1]), sort.findViewById(R.id.rbChannelAsc).getVisibility() == View.VISIBLE);
            sort.dismiss();
        }
    }

    @Test
    public void theMenusCatchUpListsTheChannelsWithAnArchive() throws Exception {
        savedLoginAndImport();
        DashboardActivity dashboard = start();
        bar(dashboard).llMenu.performClick();
        idle();
        clickable(dashboard.findViewById(R.id.container), dashboard.getString(R.string.catch_up), false).performClick();
        idle();
        StreamFragmentActivity catchUp = open(dashboard, StreamFragmentActivity.class);
        TestApp.waitFor("catch-up", () -> shown(catchUp).containsAll(List.of("News One", "Sports Arena")));
        // The two channels that have no archive must be left out of the list.
        assertFalse(shown(catchUp).contains("World News"));
        assertFalse(shown(catchUp).contains("Goal Channel"));
    }

    @Test
    public void aLongPressAddsAFavouriteThatShowsUnderFavouritesAndRemovesIt() throws Exception {
        savedLoginAndImport();
        DashboardActivity dashboard = start();
        StreamFragmentActivity sports = openSports(dashboard);
        assertTrue(clickable(sports.getWindow().getDecorView(), "Goal Channel", true).performLongClick());
        choose(R.string.add_to_fav);
        // This query confirms that the long press stored the channel as a favourite, not just that
        // it showed it.
        ArrayList<StreamDataModel> favourites = streams.queryStreams("-3", "favourite", "live");
        assertEquals("Goal Channel", favourites.get(0).getName());

        // The live tab's list now begins with the favourites, which hold the channel.
        bar(dashboard).llHome.performClick();
        bar(dashboard).llLive.performClick();
        String favouritesName = dashboard.getString(R.string.favorites);
        TestApp.waitFor("favourites", () -> shown(dashboard).contains(favouritesName));
        clickable(dashboard.findViewById(R.id.container), favouritesName, false).performClick();
        StreamFragmentActivity list = open(dashboard, StreamFragmentActivity.class);
        TestApp.waitFor("favourite", () -> shown(list).contains("Goal Channel"));
        assertFalse(shown(list).contains("Sports Arena"));

        // Its long press offers the removal.
        assertTrue(clickable(list.getWindow().getDecorView(), "Goal Channel", true).performLongClick());
        choose(R.string.remove_from_fav);
        // Removal must leave the favourite query empty, not merely hide the row.
        assertTrue(streams.queryStreams("-3", "favourite", "live").isEmpty());
    }

    @Test
    public void aRecentWatchShowsOnHome() throws Exception {
        savedLoginAndImport();
        DashboardActivity dashboard = start();
        RecyclerView recent = TestApp.view(dashboard, "recyclerViewRecentWatchMovie");
        // Before any watch, the row is either hidden or lacks Night Harbour.
        assertFalse(recent.isShown() && TestApp.texts(recent).contains("Night Harbour"));
        // What the player saves when a movie is watched.
        StreamDataModel movie = streams.queryStreams("10", "movie", "movie").get(1);
        TestApp.await(c -> DatabaseRepository.current.saveStream(movie, c));
        bar(dashboard).llMovies.performClick();
        bar(dashboard).llHome.performClick();
        TestApp.waitFor("recent", () -> {
            RecyclerView row = TestApp.view(dashboard, "recyclerViewRecentWatchMovie");
            // The row can be null until home is laid out again. Exact equality also fails on any
            // extra entry.
            return row != null && TestApp.texts(row).equals(List.of("Night Harbour"));
        });
    }

    @Test
    public void aCategoryHiddenByParentalControlDoesNotShow() throws Exception {
        savedLoginAndImport();
        CategoryModel comedy = new CategoryModel();
        comedy.setCategoryId("11");
        comedy.setCategoryType("movie");
        comedy.setCategoryName("Comedy");
        // Inserted before start so the dashboard reads it on its first load; hiding Comedy (id 11)
        // also hides its movie, Plan B Wedding.
        assertTrue(((ParentalControlsDatabase) TestApp.component().parentalControlsDatabaseProvider.get()).insert(comedy, false));
        DashboardActivity dashboard = start();
        bar(dashboard).llMovies.performClick();
        TestApp.waitFor("movies", () -> shown(dashboard).contains("Action"));
        assertFalse(shown(dashboard).contains("Comedy"));
        assertFalse(shown(dashboard).contains("Plan B Wedding"));
    }

    @Test
    public void theGridListSwitchChangesTheLayout() throws Exception {
        savedLoginAndImport();
        DashboardActivity dashboard = start();
        StreamFragmentActivity sports = openSports(dashboard);
        RecyclerView list = sports.findViewById(R.id.fragmentContainer).findViewById(R.id.recyclerView);
        // The layout starts as a one-span list, and the toggle stores 2 under liveItemType.
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        TestApp.view(sports, "ivType").performClick();
        idle();
        assertEquals(2, AppPreferences.getInt("liveItemType", 1));
        // Only checks for more than one span, so any grid width passes.
        assertTrue(((GridLayoutManager) list.getLayoutManager()).getSpanCount() > 1);
        TestApp.waitFor("grid", () -> shown(sports).contains("Goal Channel"));
    }

    @Test
    public void eachMenuEntryOpensItsScreen() throws Exception {
        savedLoginAndImport();
        DashboardActivity dashboard = start();
        bar(dashboard).llMenu.performClick();
        idle();
        View menu = dashboard.findViewById(R.id.container);
        Object[][] entries = {
                {R.string.sport_guides, WebViewActivity.class}, {R.string.catch_up, StreamFragmentActivity.class},
                {R.string.radio, StreamFragmentActivity.class}, {R.string.settings, SettingActivity.class},
                {R.string.refresh_movie_data, ImportActivity.class}, {R.string.refresh_epg, ImportEPGActivity.class},
                {R.string.player_selection, PlayerSelectionActivity.class}, {R.string.parental_control, ParentalControlActivity.class},
                {R.string.android_local_media, com.velbevel.ndplayer.activities.MainActivity.class}, {R.string.recording, RecordingActivity.class},
                {R.string.playlist, StreamFragmentActivity.class}, {R.string.external_player, AddedExternalPlayerActivity.class},
                {R.string.app_themes, ThemeActivity.class}, {R.string.app_language, AppLanguageActivity.class},
                {R.string.speed_test, SpeedTestActivity.class}, {R.string.clear_data, ClearActivity.class},
                {R.string.logout, SplashActivity.class},
        };
        for (Object[] entry : entries) {
            String name = dashboard.getString((Integer) entry[0]);
            // Robolectric only records the started intents, so the dashboard and the same menu
            // view stay usable for each entry.
            clickable(menu, name, false).performClick();
            idle();
            if (entry[1] == ImportActivity.class) {
                // The refresh asks first.
                ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
                idle();
            }
            Intent opened = Shadows.shadowOf(dashboard).getNextStartedActivity();
            assertNotNull(name, opened);
            assertEquals(name, ((Class<?>) entry[1]).getName(), opened.getComponent().getClassName());
        }
        // Logout is the last entry. Its default is true, so false must have been stored.
        assertFalse(AppPreferences.getBoolean("userLogin", true));
    }

    @Test
    public void withNoSavedLoginTheDashboardSendsBackToTheStart() throws Exception {
        // Built without savedLoginAndImport, so no login is saved.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertTrue(dashboard.isFinishing());
        Intent back = Shadows.shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), back.getComponent().getClassName());
        SplashActivity splash = TestApp.launch(SplashActivity.class, back);
        // open asserts that the splash went on to WelcomeActivity.
        open(splash, WelcomeActivity.class);
    }
}
