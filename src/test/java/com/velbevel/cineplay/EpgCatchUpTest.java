/*
 * Drives the live channel list, the live player and the catch-up screens end to end against a
 * local panel, checking programme titles against a schedule that the test computes from the wall
 * clock. The @Before step logs in and stores the panel's live categories and channels through the
 * app's own database classes, and every test then opens screens that read those rows. The helpers
 * walk view trees depth first, find list rows by the channel name they show, and read popup menus
 * out of their own windows. Tests wait by polling, because the screens load their data in the
 * background.
 */
package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.velbevel.devplayer.activities.CatchUpActivity;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.database.EpgDatabase;
import app.database.StreamDatabase;
import app.database2.DatabaseRepository;
import app.database2.EpgSaveSuspend;
import app.database2.EpgUrlFetcher;
import app.net.HttpClientFactory;
import app.net.XtreamApi;
import app.prefs.AppPreferences;
import app.ui.ServiceProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

/**
 * EPG and catch-up against the panel stand-in: the live list shows each channel's programme now,
 * from the panel's short EPG and, with the external guide chosen, from the XMLTV guide that the
 * app stored in EpgDatabase; catch-up lists the archived days of an archive channel and opens the
 * player on the timeshift URL; a channel without archive has no catch-up and shows no listings.
 */
@RunWith(RobolectricTestRunner.class)
public class EpgCatchUpTest {
    /**
     * Each row is one guide channel's hourly rotation: row 0 for News One, row 1 for World News.
     * The panel is expected to repeat these titles in this order, and now() picks an entry from
     * the current hour.
     */
    private static final String[][] SHOWS = {{"Morning Headlines", "Business Today", "Weather Watch"},
            {"World Report", "Interview Hour"}};
    private Context app;

    /** A saved login of alice and the panel's live categories and channels, stored by the app's classes. */
    @Before
    public void loginAndImport() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The login must come first: the server url read below is the one that this login saved
        // into the preferences.
        TestApp.login("Alice", "alice", "alice123");
        // A first login drops the stream tables, and the database's check with them; the test
        // begins behind it again.
        StreamDatabase streams = TestApp.streamsBehindCheck();
        // With an empty default, a login that saved no url would give the client a blank base and
        // the calls below would fail.
        String url = AppPreferences.getString("url", "");
        XtreamApi service = HttpClientFactory.create(url).getService();
        // TestApp.await hands the Retrofit call a callback c and blocks until it answers. The body
        // is then stored as the "live" categories, which openNews() later reads back.
        retrofit2.Response<ArrayList<CategoryModel>> categories = TestApp.await(c -> service.getCategories("alice", "alice123", "get_live_categories", c));
        assertTrue(streams.addAllCategories("live", categories.body(), false));
        retrofit2.Response<ArrayList<StreamDataModel>> live = TestApp.await(c -> service.getStreams("alice", "alice123", "get_live_streams", null, c));
        // Channels are stored under the type "live", the same key that queryStreams("1", "live",
        // "live") and the list screen query with.
        assertTrue(streams.addAllStreamData2(live.body(), "live", false));
        // With hideEpg off, the list rows and the player show programme names at all; every
        // programme assertion in this class depends on it.
        AppPreferences.editor.putBoolean("hideEpg", false).apply();
    }

    /** Opens the live list of News as a click on the category does. */
    private Activity openNews() throws Exception {
        // The first stored live category is taken, and the assertion on the next line pins it to
        // News, so a change in the panel's category order fails here rather than later.
        CategoryModel news = TestApp.streamsBehindCheck().queryCategories("live", null, false).get(0);
        assertEquals("News", news.getCategoryName());
        news.setCategoryType("live");
        // The list screen reads the category from the "model" extra, as a click on the category
        // would pass it.
        Intent intent = new Intent(app, StreamFragmentActivity.class).putExtra("model", news);
        Activity list = Robolectric.buildActivity(StreamFragmentActivity.class, intent).setup().get();
        // Setup returns before the background load finishes, so the test polls until the World
        // News row exists.
        TestApp.waitFor("the channels of News", () -> row(list, "World News") != null);
        return list;
    }

    /** The list row that shows the channel name. */
    private static View row(Activity activity, String channel) {
        // The search is depth first from the decor view, so the first row holding the name wins.
        for (View view : all(activity.getWindow().getDecorView())) {
            // The parent check keeps only direct item views of a RecyclerView, so a nested
            // TextView that also contains the name is never returned; the caller can then
            // findViewById inside the whole row.
            if (view.getParent() instanceof androidx.recyclerview.widget.RecyclerView && TestApp.texts(view).contains(channel)) {
                return view;
            }
        }
        // A null here lets waitFor keep polling until the list has bound that channel's row.
        return null;
    }

    /** The item list of the menu that pops up last (an appcompat PopupMenu, in a window of its own). */
    @SuppressWarnings("unchecked")
    private static AbsListView popupList() throws Exception {
        // Idling first lets the posted work that shows the popup run, so its window is registered
        // before the search.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // A popup menu lives in its own window, outside the activity's decor view, so the root
        // views of all windows are read from the platform's WindowManagerGlobal singleton by
        // reflection.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        // The list is copied so that windows added or removed during the walk cannot disturb the
        // iteration.
        List<View> roots = new ArrayList<>((List<View>) views.get(global));
        // Walking from the last root back to the first makes the newest window win, so the menu of
        // the latest long click is found even when an older one is still registered.
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (View view : all(roots.get(i))) {
                if (view instanceof AbsListView && view.isShown()) {
                    return (AbsListView) view;
                }
            }
        }
        throw new AssertionError("no menu shown");
    }

    /** The titles of a menu's items, scrolled into view or not. */
    private static List<String> choices(AbsListView items) {
        List<String> titles = new ArrayList<>();
        // The count and items come from the adapter, not from child views, so items that are not
        // laid out or are scrolled away are listed too.
        for (int i = 0; i < items.getCount(); i++) {
            titles.add(String.valueOf(items.getItemAtPosition(i)));
        }
        return titles;
    }

    /**
     * Preorder walk: the view itself first, then each child's subtree in order. It returns every
     * view, not only the leaves.
     */
    private static List<View> all(View view) {
        List<View> found = new ArrayList<>();
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The programme of a guide channel running now, as the panel's schedule repeats them hour by hour. */
    private static String now(int channel) {
        String[] shows = SHOWS[channel];
        // Hours since the epoch modulo the row's length. For example, at hour count 480001, 480001
        // % 3 = 1 gives "Business Today" for channel 0, and 480001 % 2 = 1 gives "Interview Hour"
        // for channel 1.
        return shows[(int) ((System.currentTimeMillis() / 3_600_000L) % shows.length)];
    }

    @Test
    public void liveListShowsTheProgrammeNowFromThePanelAndFromTheImportedGuide() throws Exception {
        // The panel's short EPG (Base64 titles), the guide choice off.
        AppPreferences.editor.putBoolean("external_epg", false).apply();
        Activity list = openNews();
        int id = app.getResources().getIdentifier("textViewCurrentProgramName", "id", app.getPackageName());
        // text() returns null while a row or its field is not yet bound, so the equals test simply
        // fails and polling goes on.
        TestApp.waitFor("the panel's programmes", () -> now(0).equals(text(row(list, "News One"), id)) && now(1).equals(text(row(list, "World News"), id)));

        // The external guide: xmltv.php parsed and stored by the app's import classes.
        EpgDatabase guide = (EpgDatabase) TestApp.component().epgDatabaseProvider.get();
        DatabaseRepository repository = ServiceProvider.createDatabaseRepository(new ServiceProvider(TestApp.component(), null));
        // The fetcher reports through the callback c; its result is the list of parsed programmes,
        // given untyped because only its size and its handoff to the saver matter here.
        ArrayList<?> programmes = (ArrayList<?>) TestApp.await(c -> new EpgUrlFetcher().fetch(c));
        assertEquals(4 * 9, programmes.size());
        // runBlocking holds the test until the save finishes, so the guide rows are in EpgDatabase
        // before external_epg is switched on and a fresh list reads them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new EpgSaveSuspend(repository, programmes, null));
        AppPreferences.editor.putBoolean("external_epg", true).apply();
        // A new list screen is opened so that it reads the source choice made just above.
        Activity guided = openNews();
        TestApp.waitFor("the guide's programmes", () -> now(0).equals(text(row(guided, "News One"), id)) && now(1).equals(text(row(guided, "World News"), id)));
        // A channel that the guide does not hold shows that it has no programme.
        guide.getWritableDatabase().delete("epg", "channel_id=?", new String[]{"worldnews.tv"});
        Activity without = openNews();
        TestApp.waitFor("no programme", () -> app.getString(R.string.no_program_found).equals(text(row(without, "World News"), id)));
    }

    @Test
    public void livePlayerShowsTheProgrammesNowAndNextFromThePanelAndFromTheImportedGuide() throws Exception {
        // The stored channels carry the app's own stream mark (PlayerTest's setting), so the live
        // player starts the channel: the panel's EPG in the default (IJK) player, the guide's in
        // the media3 one.
        AppPreferences.editor.putString("startPart", "com.velbevel.").commit();
        // The programme one hour on: at hour count 480001, (480001 + 1) % 3 = 2 gives "Weather
        // Watch". It is computed once before the loop, so a run that crosses the hour boundary
        // sees a different now().
        String hourNext = SHOWS[0][(int) ((System.currentTimeMillis() / 3_600_000L + 1) % SHOWS[0].length)];
        for (boolean external : new boolean[]{false, true}) {
            // commit writes synchronously, so the player built in this pass already reads the new
            // source and player choice.
            AppPreferences.editor.putBoolean("external_epg", external).putString("live_player_name", external ? "Native Player" : "Default Player").commit();
            if (external) {
                DatabaseRepository repository = ServiceProvider.createDatabaseRepository(new ServiceProvider(TestApp.component(), null));
                ArrayList<?> programmes = (ArrayList<?>) TestApp.await(c -> new EpgUrlFetcher().fetch(c));
                // Saved only on the external pass; the panel pass reads the panel's own EPG and
                // needs no guide rows.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new EpgSaveSuspend(repository, programmes, null));
            }
            // The first channel of category "1", asserted to be News One, whose programmes are in
            // SHOWS[0].
            StreamDataModel newsOne = TestApp.streamsBehindCheck().queryStreams("1", "live", "live").get(0);
            assertEquals("News One", newsOne.getName());
            com.bumptech.glide.c_2.P0(app, newsOne, "1", null);
            // The player is built from the intent that the application shadow recorded as started
            // next, so it receives the same extras that the app put there.
            Activity player = Robolectric.buildActivity(StreamLiveExoIJKPlayerActivity.class, Shadows.shadowOf((android.app.Application) app).getNextStartedActivity()).setup().get();
            TextView now = TestApp.view(player, "tvCurrentProgramName"), next = TestApp.view(player, "tvNextChannelName");
            // Each programme's times sit under its name.
            TextView nowTime = TestApp.view(player, "tvCurrentProgramTime"), nextTime = TestApp.view(player, "tvNextChannelTime");
            // Each time field must contain a digit, then a dash, then a digit, as in a range like
            // "09:00 - 10:00"; the check does not depend on the clock format.
            TestApp.waitFor(external ? "the guide's now and next" : "the panel's now and next",
                    () -> ("Now: " + now(0)).equals(now.getText().toString()) && ("Next: " + hourNext).equals(next.getText().toString())
                            && nowTime.getText().toString().matches(".*\\d.*-.*\\d.*") && nextTime.getText().toString().matches(".*\\d.*-.*\\d.*"));
        }
    }

    private static String text(View row, int id) {
        // A null row or field gives null instead of throwing, so polling callers can keep waiting.
        if (row == null) return null;
        TextView view = row.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void catchUpListsTwoDaysOfAnArchiveChannelAndPlaysOneAsTimeshift() throws Exception {
        Activity list = openNews();
        // A channel without archive offers no catch-up in its menu; one with archive does.
        String catchUpItem = app.getString(R.string.catch_up);
        // The long click on a row opens that channel's popup menu; popupList() then reads the
        // newest window.
        assertTrue(row(list, "World News").performLongClick());
        assertFalse(choices(popupList()).contains(catchUpItem));
        assertTrue(row(list, "News One").performLongClick());
        AbsListView items = popupList();
        List<String> choices = choices(items);
        assertTrue(choices.toString(), choices.contains(catchUpItem));
        int position = choices.indexOf(catchUpItem);
        // The click goes through the list's item click path with no item view; the id is taken
        // from the adapter so the menu's listener sees a real one.
        items.performItemClick(null, position, items.getItemIdAtPosition(position));
        // Only the intent is recorded; the catch-up screen is built from it below, so it gets the
        // extras exactly as the menu sent them.
        Intent opened = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(CatchUpActivity.class.getName(), opened.getComponent().getClassName());
        // 101 is the id of News One on the panel; 102 is used at the end for World News.
        assertEquals("101", opened.getStringExtra("stream_id"));

        CatchUpActivity catchUp = Robolectric.buildActivity(CatchUpActivity.class, opened).setup().get();
        // Both fields are filled once the archive has loaded, so the assertions below can read
        // them.
        TestApp.waitFor("the archived days", () -> !catchUp.filteredListings.isEmpty() && catchUp.epgAdapter != null);
        System.out.println("Screen CatchUpActivity: " + TestApp.texts(catchUp.getWindow().getDecorView()));
        // Two days of hourly programmes, every one of them in the past.
        assertEquals(48, catchUp.epgListings.size());
        // At least two day entries; the day picker's adapter must match this count exactly.
        assertTrue(catchUp.filteredListings.size() >= 2);
        // The day picker holds the archive's days, the latest shown first; the day before it
        // lists its 24 hourly programmes.
        app.ui.binding.SearchAppBarBinding header = ((app.ui.binding.ListScreenBinding) catchUp.getBinding()).searchBar;
        String latest = header.categoryText.getText().toString();
        // A click on the header's category area opens the day picker dialog, which ShadowDialog
        // then returns as the latest one.
        assertTrue(header.categoriesLayout.performClick());
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView days = picker.findViewById(R.id.recyclerView);
        // Idling lets the picker's RecyclerView bind and lay out its children before getChildAt is
        // used.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(catchUp.filteredListings.size(), days.getAdapter().getItemCount());
        // The first TextView found in that day row takes the click, and the loop stops there so
        // only one day is chosen.
        for (View view : all(days.getChildAt(days.getAdapter().getItemCount() - 2))) {
            if (view instanceof TextView) {
                assertTrue(view.performClick());
                break;
            }
        }
        // Choosing a day closes the picker and changes the header text away from the day it showed
        // first.
        assertFalse(picker.isShowing());
        assertFalse(latest.equals(header.categoryText.getText().toString()));
        // The adapter holds only the chosen day's programmes: 24 of the 48.
        assertEquals(24, catchUp.epgAdapter.getItemCount());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Idling again lets the list rebind to the new day's rows before the first one is clicked.
        androidx.recyclerview.widget.RecyclerView rows = TestApp.view(catchUp, "recyclerView");
        assertTrue(rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Intent play = Shadows.shadowOf(catchUp).getNextStartedActivity();
        assertNotNull(play);
        assertEquals(StreamExoIJKPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Pattern.quote escapes the base url's dots and colon. The rest requires the timeshift
        // path with the user, the password, 60, a start of the form 2024-05-01:13-00 and the
        // stream id 101 with ".ts".
        assertTrue(play.getStringExtra("url"), play.getStringExtra("url").matches(java.util.regex.Pattern.quote(TestApp.panelUrl())
                + "/timeshift/alice/alice123/60/\\d{4}-\\d\\d-\\d\\d:\\d\\d-\\d\\d/101\\.ts"));
        assertEquals("timeshift", play.getStringExtra("type"));
        // The panel serves that programme's recording.
        try (okhttp3.Response recording = new OkHttpClient().newCall(new okhttp3.Request.Builder().url(play.getStringExtra("url")).build()).execute()) {
            assertEquals(200, recording.code());
        }
        // The title passed to the player must be one of News One's rotating programmes.
        assertTrue(List.of(SHOWS[0]).contains(play.getStringExtra("title")));

        // A channel without archive, opened all the same: nothing to list, and the screen says so.
        CatchUpActivity none = Robolectric.buildActivity(CatchUpActivity.class,
                new Intent(app, CatchUpActivity.class).putExtra("stream_id", "102")).setup().get();
        // The screen's empty-state text is what marks the end of loading for a channel with no
        // archive.
        TestApp.waitFor("the empty archive", () -> TestApp.texts(none.getWindow().getDecorView()).contains("No data found"));
        assertTrue(none.epgListings.isEmpty());
    }
}
