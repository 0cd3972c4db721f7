/*
 * Drives the playlist login, the playlist import and the guide import through their real screens
 * under Robolectric, and checks what lands in the preferences and the databases. The helpers chain
 * into one path: openLoginForm reaches the login fragment, saveBehindAllowList starts its save job
 * directly, and runImport or switchTo lead to ImportM3uActivity. Each screen is built by hand from
 * the intent that the previous one recorded. Saved state lives in AppPreferences and the stream,
 * user and guide databases, so each test runs the login before the import that reads it. The
 * @After hook wipes the preferences between tests.
 */
package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.EnterActivity;
import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.ImportEPGActivity;
import com.velbevel.devplayer.activities.ImportM3uActivity;
import com.velbevel.devplayer.activities.M3uLogActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.activities.WelcomeActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.coroutines.SaveXtreamLoginAction;
import app.database.EpgDatabase;
import app.database.MultiUserDatabase;
import app.database.StreamDatabase;
import app.prefs.AppPreferences;
import app.streams.MultiUserFragment;
import app.ui.binding.ContentNewDashboardBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The playlist (M3U) login from the Welcome screen, the import of the panel stand-in's playlist
 * into the playlist categories and streams, and the XMLTV guide import into EpgDatabase. The
 * login form's server allow-list (c_2.j0(), in force) refuses every URL: the tests show that
 * refusal and go on from the step after it, the save job that the form launches.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistImportTest {
    /**
     * Set once before any test and never changed. The tests compare the saved "url" preference to
     * this exact string, so it must match what the form stores, character for character.
     */
    private static String playlist;

    @BeforeClass
    public static void startPanel() throws Exception {
        // Built on TestApp.panelUrl(), so the login, the import and the guide fetch all reach the
        // same server that the expected categories, streams and programmes come from.
        playlist = TestApp.panelUrl() + "/get.php?username=alice&password=alice123&type=m3u_plus&output=ts";
    }

    /**
     * AppPreferences keeps its first opening for the whole test JVM, so the playlist login saved
     * here (its "url" is no server base) would reach the next test class: clear it.
     */
    @After
    public void clearSavedLogin() {
        // commit() writes synchronously, unlike apply(), so the preferences are empty before the
        // next test reads them.
        AppPreferences.editor.clear().commit();
    }

    /** The launcher's Welcome screen, its playlist choice clicked: the login form. */
    private static MultiUserFragment openLoginForm() {
        // setup() runs create, start and resume, so the layout exists before the choice button is
        // looked up.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Button choice = TestApp.view(welcome, "tvLoadYourPlaylistUrl");
        assertTrue(choice.performClick());
        // Robolectric records started activities instead of launching them. This pops the recorded
        // intent, and the next line builds the login screen from it.
        Intent next = Shadows.shadowOf(welcome).getNextStartedActivity();
        assertEquals(M3uLogActivity.class.getName(), next.getComponent().getClassName());
        M3uLogActivity login = Robolectric.buildActivity(M3uLogActivity.class, next).setup().get();
        // Runs the fragment transaction posted during setup. Without it, findFragmentById can
        // still return null.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return (MultiUserFragment) login.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** What the form launches once a URL passes its allow-list: the save job, in the form's view model. */
    private static void saveBehindAllowList(MultiUserFragment form, String url) {
        // A blank profile whose name and P3 are then filled the way the form fills them. The
        // numeric argument is passed through as it stands.
        MultiUserDBModel user = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
        user.setName("");
        user.setP3(url);
        // The form's own view model is used, so the job reports through the same observers a click
        // would reach: the assertions read toasts and the next started activity from the form.
        MultiUserViewModel model = (MultiUserViewModel) form.viewModel.getValue();
        // The job is launched in the view model's scope and runs asynchronously. Callers must poll
        // with TestApp.waitFor rather than assume it finished when this returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SaveXtreamLoginAction(model, user, true, true, null));
    }

    /**
     * The playlist login saved by the form's job, then the import screen, opened with the intent
     * that the app sends for it (MultiUserObserver's import, the refresh dialog in playlist mode),
     * run to its end.
     */
    private static ImportM3uActivity importPlaylist() throws Exception {
        MultiUserFragment form = openLoginForm();
        saveBehindAllowList(form, playlist);
        // The saved "url" equal to the playlist marks the end of the job, which the import screen
        // needs before it reads the login.
        TestApp.waitFor("the saved login", () -> playlist.equals(AppPreferences.getString("url", "")));
        // The flag value is the one the app's own intent carries, so the importer starts with the
        // same task flags as in the app.
        return runImport(new Intent(RuntimeEnvironment.getApplication(), ImportM3uActivity.class).setFlags(268468224));
    }

    /** The playlist import screen opened with this intent, run to its end. */
    private static ImportM3uActivity runImport(Intent intent) throws Exception {
        // switchTo returns whatever the row click started, so this guards that a playlist row
        // really leads to the playlist importer.
        assertEquals(ImportM3uActivity.class.getName(), intent.getComponent().getClassName());
        StreamDatabase streams = TestApp.streamsBehindCheck();
        // The import's first step empties the stream tables, and StreamDatabase.onCreate sets its
        // enabled check again (false in a real run). The parsed playlist may be stored while the
        // activity's start still runs the main looper, so a watcher begins behind the check each
        // time it is set, from before the start to the import's end.
        java.util.concurrent.atomic.AtomicBoolean dropped = new java.util.concurrent.atomic.AtomicBoolean();
        // Polls every millisecond. Each time the check is found off, it turns it back on and
        // records that it had to, until the thread is interrupted.
        Thread watcher = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                if (!streams.enabled) {
                    streams.enabled = true;
                    dropped.set(true);
                }
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    // Thread.sleep clears the interrupt flag when it throws, so the loop condition
                    // would not see it. Returning here is the exit in that case.
                    return;
                }
            }
        });
        watcher.start();
        ImportM3uActivity importer;
        try {
            // Building the activity runs its lifecycle on this thread. The watcher is already
            // running, so a reset made during start is caught too.
            importer = Robolectric.buildActivity(ImportM3uActivity.class, intent).setup().get();
            TestApp.waitFor("the import's end", importer::isFinishing);
        } finally {
            // In finally, so the watcher stops even when setup or the wait throws. join makes sure
            // no later test shares the database with a thread still flipping its check.
            watcher.interrupt();
            watcher.join();
        }
        // The check must have been reset at least once, which shows the import reached the step
        // that empties the tables. A run that never got there fails here.
        assertTrue(dropped.get());
        return importer;
    }

    @Test
    public void loginRefusesEmptyAndUnreachableUrlsAndSavesThePlaylistProfile() throws Exception {
        MultiUserFragment form = openLoginForm();
        EditText url = TestApp.view(form.requireActivity(), "etP3");
        Button login = TestApp.view(form.requireActivity(), "buttonPositive");
        assertEquals("Login", login.getText().toString());

        // An empty field: the form's own message.
        assertTrue(login.performClick());
        // String.valueOf turns a missing error into "null", so an absent message fails the
        // comparison instead of throwing.
        assertEquals(form.getString(R.string.required), String.valueOf(url.getError()));

        // A URL: the allow-list (in force) refuses it with the form's message.
        url.setText(playlist);
        assertTrue(login.performClick());
        // The toast is posted on the main looper, so the looper is idled before the latest toast
        // is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(R.string.url_not_valid), ShadowToast.getTextOfLatestToast());
        MultiUserDatabase users = (MultiUserDatabase) TestApp.component().multiUserDatabaseProvider.get();
        // A refused URL must not add a profile.
        assertTrue(users.getAllUsers().isEmpty());

        // Behind the allow-list: an unreachable URL gets the same message and saves nothing.
        ShadowToast.reset();
        int closed;
        // Port 0 lets the system pick a free port. Closing the socket at once leaves that port
        // with no listener, so the job's connection to it is refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        saveBehindAllowList(form, "http://127.0.0.1:" + closed + "/get.php?username=alice&password=alice123");
        TestApp.waitFor("the unreachable URL's message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(form.getString(R.string.url_not_valid), ShadowToast.getTextOfLatestToast());
        assertTrue(users.getAllUsers().isEmpty());

        // The playlist: the profile is saved, the login stored, and the profile list opens.
        saveBehindAllowList(form, playlist);
        // peek leaves the intent in place, so the next line can still pop it and check its target.
        TestApp.waitFor("the profile list", () -> Shadows.shadowOf(form.requireActivity()).peekNextStartedActivity() != null);
        assertEquals(MultiUserActivity.class.getName(), Shadows.shadowOf(form.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        List<MultiUserDBModel> saved = users.getAllUsers();
        assertEquals(1, saved.size());
        assertEquals("xtream code m3u", saved.get(0).getType());
        assertEquals(playlist, saved.get(0).getP3());
        // Username and password are taken from the URL's query: username=alice&password=alice123
        // gives "alice/alice123".
        assertEquals("alice/alice123", saved.get(0).getP1() + "/" + saved.get(0).getP2());
        assertEquals(playlist, AppPreferences.getString("url", ""));
        assertEquals("xtream code m3u", AppPreferences.getString("login_type", ""));
    }

    @Test
    public void importStoresThePlaylistInCategoriesAndStreamsThenOpensTheDashboard() throws Exception {
        ImportM3uActivity importer = importPlaylist();
        // After the import ends, the loading label still shows the saving step's text.
        assertEquals(importer.getString(R.string.saving_file), TestApp.<android.widget.TextView>view(importer, "tvLoading").getText().toString());
        assertEquals(DashboardActivity.class.getName(), Shadows.shadowOf(importer).getNextStartedActivity().getComponent().getClassName());
        // The guide URL is derived from the playlist's host and credentials: the same base,
        // xmltv.php, and the username and password query.
        assertEquals(TestApp.panelUrl() + "/xmltv.php?username=alice&password=alice123", AppPreferences.getString("epg_url", ""));

        StreamDatabase streams = TestApp.streamsBehindCheck();
        List<String> categories = new ArrayList<>();
        // The expected order puts the live groups first, then the movie groups, then the series
        // group, each in the playlist's order.
        for (CategoryModel category : streams.queryCategories("playlist", null, false)) {
            categories.add(category.getCategoryName() + ":" + category.getCategoryType());
        }
        assertEquals("[News:live, Sports:live, Action:movie, Comedy:movie, Drama:series]", categories.toString());

        List<String> rows = new ArrayList<>();
        for (StreamDataModel stream : streams.queryStreams(null, "playlist", "all")) {
            rows.add(stream.getName() + "|" + stream.getStreamType() + "|" + stream.getCategoryName() + "|" + stream.getEpgChannelId());
        }
        // Rows follow the same type order, so index 4 falls among the movies and index 7 among the
        // series. Movies and series have no guide id, hence the empty last field.
        assertEquals(14, rows.size());
        assertEquals("News One|live|News|newsone.tv", rows.get(0));
        assertEquals("Highway Run|movie|Action|", rows.get(4));
        assertEquals("City Lights S01 E01|series|Drama|", rows.get(7));
        StreamDataModel first = streams.queryStreams(null, "playlist", "live").get(0);
        assertEquals(TestApp.panelUrl() + "/logo/101.png", first.getStreamIcon());
        // For playlist streams, the stream id holds the full playback URL rather than a number.
        assertEquals(TestApp.panelUrl() + "/live/alice/alice123/101.ts", first.getStreamId());
    }

    @Test
    public void guideImportStoresTheProgrammesOfEachChannel() throws Exception {
        // The import is needed first because it stores the epg_url that the guide screen reads.
        importPlaylist();
        ImportEPGActivity guide = Robolectric.buildActivity(ImportEPGActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImportEPGActivity.class)).setup().get();
        TestApp.waitFor("the guide's end", guide::isFinishing);
        // epg_api_status is set true after a successful guide import.
        assertTrue(AppPreferences.getBoolean("epg_api_status", false));
        assertEquals(DashboardActivity.class.getName(), Shadows.shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        EpgDatabase epg = (EpgDatabase) TestApp.component().epgDatabaseProvider.get();
        // Each channel keeps only its own programmes. titles sorts them and drops repeats, so the
        // order here is alphabetical, not by airing.
        assertEquals("[Business Today, Morning Headlines, Weather Watch]", titles(epg, "newsone.tv"));
        assertEquals("[Match Day, Sports Desk]", titles(epg, "sportsarena.tv"));
    }

    /** The playlist saved by the form's job: the profile list that the form opens. */
    private static MultiUserActivity saveProfile(String url) throws Exception {
        MultiUserFragment form = openLoginForm();
        saveBehindAllowList(form, url);
        TestApp.waitFor("the profile list", () -> Shadows.shadowOf(form.requireActivity()).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(form.requireActivity()).getNextStartedActivity();
        assertEquals(MultiUserActivity.class.getName(), next.getComponent().getClassName());
        // The profile list is built from the intent the save job started, as the app would open
        // it.
        return Robolectric.buildActivity(MultiUserActivity.class, next).setup().get();
    }

    /** The shown text view with this text. */
    private static View find(View root, String text) {
        // isShown requires the view and all its ancestors to be visible and attached, so hidden
        // copies of a text are skipped.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // Depth-first in child order: the first match wins. The method gives null when no shown
        // view carries the text.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A click on the shown text (the nearest view that takes it): the screen that it starts at once, if any. */
    private static Intent click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // Labels inside rows and menus are often not clickable themselves, so the climb goes up to
        // the ancestor that holds the listener.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        // Only what this click starts is read (screens of earlier steps are left behind).
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(view.performClick());
        // Runs what the click posted, so a start made from a posted task is recorded before it is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A click on the profile list's row that shows this text, once the list has loaded: the screen that it opens. */
    private static Intent switchTo(MultiUserActivity profiles, String text) throws Exception {
        RecyclerView list = TestApp.view(profiles, "recyclerView");
        TestApp.waitFor("the profile list", () -> list.getAdapter() != null);
        // Rows exist only after a layout pass. Measuring and laying out into a fixed 1000 by 2000
        // box lets the adapter bind enough rows for find to reach them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = find(list, text);
        assertNotNull(text, row);
        // Climbs to the list's direct child, the row view that takes the click, whichever inner
        // label matched.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(row.performClick());
        // The switch can start its screen asynchronously, so the code waits for the recorded
        // intent.
        TestApp.waitFor("the switch", () -> Shadows.shadowOf(profiles).peekNextStartedActivity() != null);
        return Shadows.shadowOf(profiles).getNextStartedActivity();
    }

    /**
     * A tall screen, so every profile row and menu entry fits and stays shown for find.
     */
    @Test
    @Config(qualifiers = "w540dp-h2000dp")
    public void aClickOnAPlaylistProfileImportsItsPlaylistAndAnXtreamProfileStillOpensItsImport() throws Exception {
        String bobs = TestApp.panelUrl() + "/get.php?username=bob&password=bob123&type=m3u_plus&output=ts";
        saveProfile(playlist);
        // Two playlist profiles. Only the second list is kept, and after both saves it lists both.
        MultiUserActivity profiles = saveProfile(bobs);
        // An Xtream profile, added from the list through the login screen.
        EnterActivity enter = Robolectric.buildActivity(EnterActivity.class, click(TestApp.view(profiles, "llAction"), profiles.getString(R.string.add_user))).setup().get();
        String[][] fields = {{"etName", "Alice"}, {"etUsername", "alice"}, {"etPassword", "alice123"}, {"etDNSText", TestApp.panelUrl()}};
        for (String[] field : fields) {
            ((EditText) TestApp.view(enter, field[0])).setText(field[1]);
        }
        // Idled so any work the text changes posted runs before the login click reads the fields.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestApp.view(enter, "buttonPositive").performClick());
        TestApp.waitFor("the Xtream login", () -> Shadows.shadowOf(enter).peekNextStartedActivity() != null);

        // Both playlists are listed by their URL; a click on each imports that playlist, and the
        // dashboard's menu names the profile and lists the playlist's groups, a group its channels;
        // alice's again, her playlist is stored once.
        List<Integer> stored = new ArrayList<>();
        // Rounds for alice, bob, then alice again. The third round's count is compared with the
        // first's.
        for (String[] listed : new String[][] {{playlist, "alice"}, {bobs, "bob"}, {playlist, "alice"}}) {
            // A fresh list each round, since the previous one's start was already consumed.
            MultiUserActivity list = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
            ImportM3uActivity importer = runImport(switchTo(list, list.getString(R.string.url) + ": " + listed[0]));
            assertEquals(listed[0], AppPreferences.getString("url", ""));
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, Shadows.shadowOf(importer).getNextStartedActivity()).setup().get();
            ((ContentNewDashboardBinding) dashboard.getBinding()).bottomBar.llMenu.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            View menu = dashboard.findViewById(R.id.container);
            // The menu names the profile by the username from its playlist URL.
            assertNotNull(find(menu, dashboard.getString(R.string.name) + ": " + listed[1]));
            StreamFragmentActivity groups = Robolectric.buildActivity(StreamFragmentActivity.class, click(menu, dashboard.getString(R.string.playlist))).setup().get();
            View shown = groups.getWindow().getDecorView();
            TestApp.waitFor("the groups", () -> TestApp.texts(shown).containsAll(List.of("News", "Sports", "Action", "Comedy", "Drama")));
            click(shown, "News");
            TestApp.waitFor("the channels", () -> TestApp.texts(shown).containsAll(List.of("News One", "World News")));
            // Opening one group shows only its channels: the sports channel stays hidden.
            assertFalse(TestApp.texts(shown).contains("Sports Arena"));
            stored.add(TestApp.streamsBehindCheck().queryStreams(null, "playlist", "all").size());
        }
        // Equal counts show that importing the same playlist again replaces its streams rather
        // than adding a second copy.
        assertEquals(stored.get(0), stored.get(2));
        // The Xtream profile keeps the panel's login and its import.
        MultiUserActivity list = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
        Intent next = switchTo(list, list.getString(R.string.username) + ": alice");
        // The Xtream row, matched by its username, opens the Xtream importer, not the playlist
        // one.
        assertEquals(ImportActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPlaylistProfileWithAWrongPasswordGetsTheUnableToLoadMessage() throws Exception {
        String wrong = TestApp.panelUrl() + "/get.php?username=alice&password=wrong&type=m3u_plus&output=ts";
        MultiUserActivity profiles = saveProfile(wrong);
        ImportM3uActivity importer = runImport(switchTo(profiles, profiles.getString(R.string.url) + ": " + wrong));
        assertTrue(ShadowToast.showedToast(importer.getString(R.string.unable_load_file)));
        // runImport has already shown that the tables were emptied. With the failed fetch, nothing
        // refills them.
        assertTrue(TestApp.streamsBehindCheck().queryStreams(null, "playlist", "all").isEmpty());
    }

    @Test
    public void parserReadsLicenceLinesAndTypesFromPathOrExtension() {
        String text = "#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"dash.tv\" tvg-name=\"Licensed\" group-title=\"Guarded\",Licensed\n"
                + "#KODIPROP:inputstream.adaptive.license_type=com.widevine.alpha\n"
                + "#KODIPROP:inputstream.adaptive.license_key=https://licence.test/key\n"
                + "http://media.test/dash/5.mpd\n"
                + "#EXTINF:-1 tvg-name=\"Film\" group-title=\"Films\",Film\nhttp://media.test/files/film.mkv\n"
                + "#EXTINF:-1 tvg-name=\"Show\" group-title=\"Shows\",Show S01 E01\nhttp://media.test/serie/a/b/7.mp4\n";
        List<String> progress = new ArrayList<>();
        List<?> parsed = app.ui.ProfileViewHolder.parsePlaylist(text, progress::add);
        // The callback gets one message per step. Here the counter runs 0 to 3 against a total of
        // 4 for three entries.
        assertEquals("[Loading: 0/4, Loading: 1/4, Loading: 2/4, Loading: 3/4]", progress.toString());
        List<String> rows = new ArrayList<>();
        for (Object item : parsed) {
            StreamDataModel stream = (StreamDataModel) item;
            rows.add(stream.getName() + "|" + stream.getStreamType() + "|" + stream.getStreamId() + "|" + stream.getCategoryName()
                    + "|" + stream.getDrmLicenseType() + "|" + stream.getDrmLicenseKey());
        }
        // KODIPROP lines between an #EXTINF and its URL attach licence type and key to that entry.
        // Entries without them get null. The type comes from the URL: the .mpd stream is live, the
        // .mkv file a movie, and the /serie/ path a series.
        assertEquals("[Licensed|live|http://media.test/dash/5.mpd|Guarded|com.widevine.alpha|https://licence.test/key, "
                + "Film|movie|http://media.test/files/film.mkv|Films|null|null, "
                + "Show S01 E01|series|http://media.test/serie/a/b/7.mp4|Shows|null|null]", rows.toString());
        // A group's category id is the encodeBase64 of its group title, so entries of one group
        // share an id.
        assertEquals(app.ui.ProfileViewHolder.encodeBase64("Films"), ((StreamDataModel) parsed.get(1)).getCategoryId());
    }

    /** The titles stored for a channel, each once, sorted. */
    private static String titles(EpgDatabase epg, String channel) {
        // The TreeSet sorts and drops repeated titles. A channel with no rows gives "[]".
        java.util.TreeSet<String> found = new java.util.TreeSet<>();
        // The channel is a bound argument, not text spliced into the SQL. try-with-resources
        // closes the cursor even if a read throws.
        try (Cursor cursor = epg.getReadableDatabase().rawQuery("SELECT title FROM epg WHERE channel_id=?", new String[] {channel})) {
            while (cursor.moveToNext()) {
                found.add(cursor.getString(0));
            }
        }
        return found.toString();
    }
}
