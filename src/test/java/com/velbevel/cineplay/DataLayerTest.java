/*
 * Drives the login repository and the stream database against the panel at TestApp.panelUrl() and
 * checks what each one stores. The first test builds the repository from its collaborators and
 * logs in twice, first refused and then accepted. It then uses the stored server url to fetch
 * categories and streams over XtreamApi, writes them into StreamDatabase and reads them back by
 * type and category. The second test leaves a version-1 database file on disk and checks that
 * opening StreamDatabase replaces its live table. AppPreferences must be opened before the
 * repository runs, because the assertions read the login's settings from it.
 */
package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.models.UserAuthModelClass;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.database.MultiUserDatabase;
import app.database.ParentalControlsDatabase;
import app.database.RecentWatchDatabase;
import app.database.StreamDatabase;
import app.database.ToastMaker;
import app.database2.LoginRepository;
import app.media.ApiClientFactory;
import app.media.CoroutineHolder;
import app.net.HttpClientFactory;
import app.net.RequestInterceptor;
import app.net.Resource;
import app.net.Success;
import app.net.XtreamApi;
import app.prefs.AppPreferences;
import app.ui.MultiHandler;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Response;

/**
 * The data layer against the IPTV panel stand-in (stubs/panel, started here as a process): a wrong
 * password is refused and stores no profile; the right one stores the profile and the server url;
 * the panel's categories go into the stream database and read back. The streams come from the
 * panel; StreamDatabase keeps them only behind its `enabled` check, where the test begins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataLayerTest {
    /**
     * Panel base url, read once per class; profile() gives it to every profile as the server.
     */
    private static String url;

    @BeforeClass
    public static void startPanel() throws Exception {
        // Read once before any test; the first test later compares it, plus a trailing slash, with
        // the url setting that the login writes.
        url = TestApp.panelUrl();
    }

    private static MultiUserDBModel profile(String name, String user, String password) {
        // Nothing is saved here; the profile reaches the users database only when loginUser
        // accepts it.
        MultiUserDBModel model = new MultiUserDBModel(null, name, "xtream code api", user, password, url);
        return model;
    }

    @Test
    public void logsInImportsCategoriesAndRefusesAWrongPassword() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences.open(context);
        // k_2's fields are set only after AppPreferences.open, since they take its preferences and
        // editor; the later read of "url" through k_2.k therefore sees the same store.
        k_2.k = AppPreferences.preferences;
        k_2.l = AppPreferences.editor;

        MultiUserDatabase users = new MultiUserDatabase(context);
        StreamDatabase streams = new StreamDatabase(context, new ParentalControlsDatabase(context));
        OkHttpClient client = new OkHttpClient();
        HttpLoggingInterceptor log = new HttpLoggingInterceptor();
        ApiClientFactory api = new ApiClientFactory(client, new RequestInterceptor(), log);
        // The repository gets the same users database that the assertions query, so exists() and
        // getAllUsers() see what the login stored.
        LoginRepository repository = new LoginRepository(api, users, streams, new RecentWatchDatabase(context, new ParentalControlsDatabase(context)),
                new MultiHandler(users), new ToastMaker(10), new CoroutineHolder(18));

        // A wrong password: the panel answers auth 0, and nothing is stored.
        MultiUserDBModel wrong = profile("Bob", "bob", "not-bob");
        // loginUser reports through the callback c that TestApp.await hands in, and the result of
        // that callback is checked here.
        Resource<UserAuthModelClass> refused = TestApp.await(c -> repository.loginUser(wrong, false, c));
        // A refusal still comes back as Success: the call itself worked, and the refusal is only
        // the auth value 0 inside it, so the check has to look at getAuth.
        assertTrue(refused instanceof Success);
        assertEquals(Integer.valueOf(0), ((Success<UserAuthModelClass>) refused).data.getUserInfo().getAuth());
        assertFalse(users.exists(wrong));

        // The right one: the profile is stored, its id and the server url become the settings.
        MultiUserDBModel alice = profile("Alice", "alice", "alice123");
        Resource<UserAuthModelClass> accepted = TestApp.await(c -> repository.loginUser(alice, false, c));
        assertTrue(accepted instanceof Success);
        UserAuthModelClass auth = ((Success<UserAuthModelClass>) accepted).data;
        assertEquals(Integer.valueOf(1), auth.getUserInfo().getAuth());
        assertEquals("Active", auth.getUserInfo().getStatus());
        assertTrue(users.exists(alice));
        // The stored profile's id becomes the "userId" setting; the default "-1" makes a missing
        // setting fail.
        assertEquals(users.getUserId(alice), AppPreferences.preferences.getString("userId", "-1"));
        // Exactly one profile: the refused login added none.
        assertEquals(1, users.getAllUsers().size());
        String url = k_2.k.getString("url", "");
        // The setting keeps the panel url with one slash appended.
        assertEquals(TestApp.panelUrl() + "/", url);

        // Import: every category list of the panel, stored and read back by type.
        XtreamApi service = HttpClientFactory.create(url).getService();
        // Each row holds the stored type, the action sent to the panel, and the expected names
        // joined by commas in the order that queryCategories returns them.
        String[][] kinds = {{"live", "get_live_categories", "News,Sports"}, {"movie", "get_vod_categories", "Action,Comedy"},
                {"series", "get_series_categories", "Drama"}};
        for (String[] kind : kinds) {
            Response<ArrayList<CategoryModel>> answer = TestApp.await(c -> service.getCategories("alice", "alice123", kind[1], c));
            assertTrue(streams.addAllCategories(kind[0], answer.body(), false));
            List<String> names = new ArrayList<>();
            for (CategoryModel category : streams.queryCategories(kind[0], null, false)) {
                names.add(category.getCategoryName());
                assertEquals(kind[0], category.getCategoryType());
            }
            // Comparing joined text checks count and order at once; a missing, extra or reordered
            // category changes the string.
            assertEquals(kind[2], String.join(",", names));
        }

        // The streams: StreamDatabase keeps none while its enabled check is false (GUIDE.md,
        // checks that stay in force); the test begins behind that check with its own call.
        Response<ArrayList<StreamDataModel>> live = TestApp.await(c -> service.getStreams("alice", "alice123", "get_live_streams", null, c));
        assertEquals(4, live.body().size());
        assertFalse(streams.enabled);
        assertFalse(streams.addAllStreamData2(live.body(), "live", false));
        // After the refused write, nothing can be read back for live.
        assertTrue(streams.queryStreams("-1", "live", "live").isEmpty());
        streams.enabled = true;
        // The same four streams are written again with the flag raised, and this time the write
        // reports success.
        assertTrue(streams.addAllStreamData2(live.body(), "live", false));
        List<String> names = new ArrayList<>();
        // Only category 2's streams are read back, two of the four, in stored order.
        for (StreamDataModel stream : streams.queryStreams("2", "live", "live")) {
            names.add(stream.getName() + "/" + stream.getStreamId());
        }
        assertEquals("[Sports Arena/103, Goal Channel/104]", names.toString());
        // The vod request passes category 10, so the panel answers with that category's two movies
        // only.
        Response<ArrayList<StreamDataModel>> movies = TestApp.await(c -> service.getStreams("alice", "alice123", "get_vod_streams", "10", c));
        assertEquals(2, movies.body().size());
        assertTrue(streams.addAllStreamData2(movies.body(), "movie", false));
        // Index 1 is the second movie of category 10 as read back.
        assertEquals("Night Harbour", streams.queryStreams("10", "movie", "movie").get(1).getName());
    }

    @Test
    public void aVersionOneStreamDatabaseIsRebuiltWhenItOpens() {
        Context context = RuntimeEnvironment.getApplication();
        // The file carries the name that StreamDatabase opens, so the helper finds it instead of
        // creating a new one.
        java.io.File file = context.getDatabasePath("stream_databases.db");
        file.getParentFile().mkdirs();
        // A file of the first schema: version 1, its live table with other columns.
        android.database.sqlite.SQLiteDatabase old = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE table_live_stream(title TEXT)");
        // Version 1 makes the helper see an older schema when it opens the file.
        old.setVersion(1);
        old.close();
        StreamDatabase streams = new StreamDatabase(context, new ParentalControlsDatabase(context));
        List<String> columns = new ArrayList<>();
        try (android.database.Cursor info = streams.getReadableDatabase().rawQuery("PRAGMA table_info(table_live_stream)", null)) {
            while (info.moveToNext()) {
                columns.add(info.getString(1));
            }
        }
        // The columns list is the failure message; title gone and stream_id present show that the
        // old table did not survive as it was.
        assertTrue(columns.toString(), columns.contains("stream_id") && !columns.contains("title"));
    }
}
