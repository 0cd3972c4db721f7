/*
 * Drives recording and downloads end to end under Robolectric, against the panel server whose
 * address TestApp.panelUrl() gives. Each test starts from cleared process-wide preferences, a
 * fresh login and stored live and movie streams, then opens screens with the intents the app
 * itself produces. A recording goes from the live player's channel list through a long-press popup
 * menu to the recording dialog, and counts as finished when the "recording_current_status"
 * preference reads "completed". Downloads run FileDownloadWorker or the series screen's control,
 * then the helper fetched plays the system download manager's part by writing the file and
 * broadcasting completion, before the Downloads screen is read.
 */
package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.bumptech.glide.c_2;
import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.activities.RecordingActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.velbevel.devplayer.utils.workmanager.FileDownloadWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.database.DownloadsDataBase;
import app.database.StreamDatabase;
import app.database2.LoginRepository;
import app.net.HttpClientFactory;
import app.net.XtreamApi;
import app.player.BasePlayerActivity2;
import app.prefs.AppPreferences;

/**
 * Recording and downloads: the live player's channel list menu records a channel into
 * the Recording folder, the recordings screen lists and deletes recordings, and a movie's download
 * through FileDownloadWorker lands in DownloadsDataBase. Playback sits behind c_2.q() (PlayerTest
 * shows the refusal); the player starts here with the intent that the app's c_2.P0 sends.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    /**
     * The application Robolectric creates for the current test; login sets it before any helper
     * reads it.
     */
    private Application app;
    /**
     * Filled by TestApp.storeStreams in login; stream() searches it, so only the live and movie
     * kinds stored there can be looked up.
     */
    private StreamDatabase streams;

    /** Logs alice in through LoginRepository and stores the panel's live channels and movies. */
    @Before
    public void login() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app keeps one preferences object for the process: each test starts from none.
        AppPreferences.editor.clear().commit();
        TestApp.login("Alice", "alice", "alice123");
        // Only live and movie streams are stored, so stream() cannot find a series; the episode
        // test fetches its series from the panel API instead.
        streams = TestApp.storeStreams("live", "movie");
        // livePlayer waits on BasePlayerActivity2.subtitleTracks, a static member that outlives an
        // activity, so the player session is cleared before each test's player opens.
        BasePlayerActivity2.clearSession();
        // The players start only a stream that carries the app's package mark (PlayerTest).
        AppPreferences.editor.putString("startPart", "com.velbevel.").putString("live_player_name", "Native Player").putString("recording_current_status", "").commit();
        // Storage and media permissions are granted up front, so the recording and the download
        // can write their files without a runtime prompt.
        Shadows.shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Passes the kind twice to queryStreams, as category type and stream type, and returns the
     * first model whose name matches exactly; for example stream("movie", "10", "Highway Run") is
     * the movie the download test uses.
     */
    private StreamDataModel stream(String type, String category, String name) {
        for (StreamDataModel model : streams.queryStreams(category, type, type)) {
            if (name.equals(model.getName())) return model;
        }
        // A missing fixture fails here with its name as the message.
        throw new AssertionError(name);
    }

    /** The live player of the channel, as the app's c_2.P0 opens it. */
    private ActivityController<StreamLiveExoIJKPlayerActivity> livePlayer(String category, String name) throws Exception {
        // Robolectric records started activities rather than launching them, so the intent c_2.P0
        // sends is taken from the shadow and built into the player by hand.
        c_2.P0(app, stream("live", category, name), category, null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // setup() runs the activity through create, start, resume and visible, so the player is
        // fully started before the wait.
        ActivityController<StreamLiveExoIJKPlayerActivity> controller = Robolectric.buildActivity(StreamLiveExoIJKPlayerActivity.class, intent).setup();
        // A non-empty subtitleTracks is taken as the sign that the player has loaded its channel
        // list.
        TestApp.waitFor("the channel list", () -> !BasePlayerActivity2.subtitleTracks.isEmpty());
        return controller;
    }

    /**
     * In the player, the channel list (the controls' more button), a long press on the channel
     * at position, the menu's Recording entry: its dialog.
     */
    private Dialog recordingDialog(StreamLiveExoIJKPlayerActivity player, int position) throws Exception {
        // Opens the channel list dialog, which the player keeps in categoryDialog.
        player.showMoreFeatures();
        // The fragment is added asynchronously; its view is required before the RecyclerView can
        // be found in it.
        TestApp.waitFor("the channel list dialog", () -> player.categoryDialog != null && player.categoryDialog.isAdded()
                && player.categoryDialog.getView() != null);
        RecyclerView list = ((DialogFragment) player.categoryDialog).getView().findViewById(R.id.recyclerView);
        // A RecyclerView creates no rows until it is measured and laid out; without this pass
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The wait requires more children than position, so the holder at position exists before
        // the long press.
        TestApp.waitFor("the channels", () -> list.getChildCount() > position);
        // performLongClick returns false when no long-click listener handled the press, so the
        // assertion catches a row without a menu.
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performLongClick());
        // The channel's menu (appcompat's PopupMenu, shown in a popup window): its Recording entry.
        android.widget.PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
        assertNotNull(popup);
        // The popup's content view holds the menu entries in a ListView, found by a depth-first
        // search.
        ListView items = findList(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Entries are matched by item id, not by title, so the lookup does not depend on the
            // translated text.
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == R.id.recording) {
                assertTrue(items.performItemClick(null, i, items.getItemIdAtPosition(i)));
                // The recording dialog is the most recent dialog shown after the entry's click.
                return ShadowDialog.getLatestDialog();
            }
        }
        throw new AssertionError("no Recording entry");
    }

    /**
     * Depth-first, pre-order search for the first ListView under view, view itself included;
     * returns null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Fills the file name and the duration in minutes as text and presses the positive button; the
     * dialog itself validates, so an empty name leaves it open with an error.
     */
    private static void start(Dialog dialog, String fileName, String minutes) {
        ((EditText) dialog.findViewById(R.id.et_file_name)).setText(fileName);
        ((EditText) dialog.findViewById(R.id.et_duration)).setText(minutes);
        assertTrue(dialog.findViewById(R.id.buttonPositive).performClick());
    }

    /** Records the channel at position of the list into fileName.ts, and waits for the end. */
    private File record(StreamLiveExoIJKPlayerActivity player, int position, String fileName) throws Exception {
        // One minute of recording; the file lands as fileName plus ".ts" in the folder that
        // k_2.R() returns.
        start(recordingDialog(player, position), fileName, "1");
        File file = new File(k_2.R(), fileName + ".ts");
        // The recording's timers run on Robolectric's clock, so the wait must advance it rather
        // than only sleep.
        waitWithClock("the recording", () -> "completed".equals(AppPreferences.preferences.getString("recording_current_status", "")));
        return file;
    }

    /** Waits while Robolectric's clock moves on (the recording's timers run on it). */
    private static void waitWithClock(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 100 ms of virtual time plus 10 ms of real sleep, so about 50 s of
        // clock time and 5 s of wall time before failing.
        for (int i = 0; i < 500; i++) {
            if (done.getAsBoolean()) return;
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // The real sleep lets background threads, such as the stream reader, make progress
            // between clock steps.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * Reads the whole response for a panel path into memory; try-with-resources closes the stream
     * on success and on failure.
     */
    private static byte[] panelBytes(String path) throws Exception {
        try (InputStream in = new URL(TestApp.panelUrl() + path).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void theRecordingEntryWritesTheStreamIntoTheRecordingFolder() throws Exception {
        ActivityController<StreamLiveExoIJKPlayerActivity> controller = livePlayer("1", "News One");
        StreamLiveExoIJKPlayerActivity player = controller.get();

        // No file name: the dialog stays with the field's message.
        Dialog dialog = recordingDialog(player, 0);
        // An empty file name must be rejected without closing the dialog.
        start(dialog, "", "1");
        EditText name = dialog.findViewById(R.id.et_file_name);
        // String.valueOf turns a missing error into the text "null", so a dialog that set no error
        // fails with a readable mismatch.
        assertEquals(app.getString(R.string.please_enter_file), String.valueOf(name.getError()));
        assertTrue(dialog.isShowing());

        // The same dialog is filled again; a valid name closes it and starts the recording.
        start(dialog, "morning", "1");
        assertFalse(dialog.isShowing());
        File file = new File(k_2.R(), "morning.ts");
        waitWithClock("the recording", () -> "completed".equals(AppPreferences.preferences.getString("recording_current_status", "")));
        // The recording must equal, byte for byte, the whole panel response for stream 101, the
        // channel at position 0 of category 1.
        assertTrue(Arrays.equals(panelBytes("/live/alice/alice123/101.ts"), Files.readAllBytes(file.toPath())));
        // The player is torn down through its full lifecycle so its recording and playback
        // resources are released before the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void theRecordingsScreenListsTwoRecordingsAndDeletesOne() throws Exception {
        ActivityController<StreamLiveExoIJKPlayerActivity> controller = livePlayer("1", "News One");
        // Two recordings in turn from rows 0 and 1 of the same player's channel list.
        File news = record(controller.get(), 0, "news");
        File world = record(controller.get(), 1, "world");
        // The player is destroyed before the recordings screen opens, so the screen lists only
        // finished files.
        controller.pause().stop().destroy();

        // The settings menu's Recording entry opens this screen.
        RecordingActivity screen = Robolectric.buildActivity(RecordingActivity.class, new Intent(app, RecordingActivity.class)).setup().get();
        RecyclerView list = TestApp.view(screen, "recyclerView");
        // The adapter fills asynchronously; the wait requires exactly both recordings.
        TestApp.waitFor("the recordings", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> shown = new ArrayList<>();
        // Texts from every laid-out row are collected, since the order of the two rows is not
        // fixed.
        for (int i = 0; i < list.getChildCount(); i++) shown.addAll(TestApp.texts(list.getChildAt(i)));
        assertTrue(shown.toString(), shown.contains("news") && shown.contains("world"));

        // A long press offers Delete; the file goes, and the list keeps the other one.
        int index = TestApp.texts(list.getChildAt(0)).contains("news") ? 0 : 1;
        assertTrue(list.getChildAt(index).performLongClick());
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.findViewById(R.id.ll_delete).performClick());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Delete must open a second, confirming dialog rather than act from the options dialog.
        assertNotSame(options, confirm);
        assertTrue(confirm.findViewById(R.id.buttonPositive).performClick());
        // Runs the work the confirm click posted, so the file and the list are updated before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertFalse(news.exists());
        assertTrue(world.exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aMovieDownloadLandsInTheDownloads() throws Exception {
        StreamDataModel movie = stream("movie", "10", "Highway Run");
        // The download URL comes from c_2.r0, and the same URL must later reach the system
        // download manager.
        String url = c_2.r0(movie);
        // The worker's request, run as WorkManager runs it (its test helpers are not served, and
        // its process-wide instance would keep an earlier test's application).
        Data input = new Data.Builder().putString("url", url).putString("title", movie.getName())
                .putString("stream_id", movie.getStreamId()).putString("container_extension", "mp4").build();
        // One single-thread executor serves both as the worker's background executor and, wrapped,
        // as its task executor; it is shut down once the worker returns.
        java.util.concurrent.ExecutorService background = java.util.concurrent.Executors.newSingleThreadExecutor();
        // Run attempt count 1 and generation 0, with no progress or foreground updater passed.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(), new WorkerParameters.RuntimeExtras(),
                1, 0, background, new WorkManagerTaskExecutor(background), WorkerFactory.getDefaultWorkerFactory(), null, null);
        FileDownloadWorker worker = new FileDownloadWorker(app, parameters);
        ListenableWorker.Result result = TestApp.<ListenableWorker.Result>await(worker::doWork);
        // The latest toast is the assertion message, so a failing worker shows what it told the
        // user.
        assertEquals(ShadowToast.getTextOfLatestToast(), ListenableWorker.Result.success(), result);
        background.shutdown();

        // Completes the download the worker queued, using the download id the worker kept.
        File target = fetched(url, "/movie/alice/alice123/201.mp4", worker.getDownloadId());
        DownloadsDataBase downloads = DownloadsDataBase.instance;
        assertNotNull(downloads);
        // The saved entry is looked up by the stream id given in the worker input.
        com.velbevel.ndplayer.models.FileModel saved = downloads.loadByType("201");
        assertNotNull(saved);
        // The stored path must be the download manager request's destination, the file fetched
        // just wrote.
        assertEquals(target.getAbsolutePath(), saved.getPath());
        assertEquals("Highway Run", saved.getName());
        assertTrue(target.length() > 0);
        // Exactly one title, the movie's name, is listed on the Downloads screen.
        assertEquals(List.of("Highway Run"), downloadsScreen());
    }

    /**
     * The system's download manager (Robolectric keeps the request) as the host runs it: it fetches
     * the URL it was given into the destination and broadcasts the end of download id.
     */
    private File fetched(String url, String path, long id) throws Exception {
        // Robolectric keeps the download manager's requests instead of running them; this helper
        // runs the only one.
        ShadowDownloadManager shadow = Shadows.shadowOf((DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        // Exactly one request must be queued, so the helper is called once per test, after a
        // single download.
        assertEquals(1, shadow.getRequestCount());
        ShadowDownloadManager.ShadowRequest host = Shadows.shadowOf(shadow.getRequest(0));
        assertEquals(url, host.getUri().toString());
        // The destination's parent folder may not exist yet, so it is created before the panel's
        // bytes are written there.
        File target = new File(host.getDestination().getPath());
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), panelBytes(path));
        // The request is marked successful before the broadcast, so a receiver that queries the
        // status sees success.
        host.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Runs the broadcast's delivery to the app's receivers before the caller checks the
        // result.
        ShadowLooper.idleMainLooper();
        return target;
    }

    /** The titles that the Downloads screen lists. */
    private List<String> downloadsScreen() throws Exception {
        // The "Downloads" action switches RecordingActivity from recordings to downloads.
        RecordingActivity screen = Robolectric.buildActivity(RecordingActivity.class, new Intent(app, RecordingActivity.class).setAction("Downloads")).setup().get();
        RecyclerView list = TestApp.view(screen, "recyclerView");
        TestApp.waitFor("the downloads", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> titles = new ArrayList<>();
        // The first text of each row is taken as its title.
        for (int i = 0; i < list.getChildCount(); i++) titles.add(TestApp.texts(list.getChildAt(i)).get(0));
        return titles;
    }

    /**
     * An episode's download control on the series screen: once confirmed, DownloadHelper hands the
     * episode to the system's download manager, and the finished file (in the download folder) is
     * listed on the Downloads screen.
     */
    @Test
    public void anEpisodeDownloadFromTheSeriesScreenLandsInTheDownloads() throws Exception {
        // The host creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        XtreamApi service = HttpClientFactory.create(AppPreferences.preferences.getString("url", "")).getService();
        // The series list comes as raw JSON; its first entry is parsed into the model the series
        // screen expects in its "model" extra.
        com.google.gson.JsonArray series = ((retrofit2.Response<com.google.gson.JsonArray>) TestApp.await(c -> service.getSeries("alice", "alice123", "get_series", c))).body();
        StreamDataModel show = new com.google.gson.Gson().fromJson(series.get(0), StreamDataModel.class);
        Intent opening = new Intent(app, SeriesDetailActivity.class).putExtra("type", "series").putExtra("model", show).putExtra("category_id", "20");
        SeriesDetailActivity screen = Robolectric.buildActivity(SeriesDetailActivity.class, opening).setup().get();
        RecyclerView episodes = TestApp.view(screen, "recyclerView");
        // The first season of this series has three episodes.
        TestApp.waitFor("season 1", () -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 3);
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1000, 2000);
        assertTrue(episodes.getChildAt(0).findViewById(R.id.ivDownload).performClick());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.findViewById(R.id.buttonPositive).performClick());
        // The toast shows that the episode was handed to the download manager.
        assertEquals(app.getString(R.string.downloading_started), ShadowToast.getTextOfLatestToast());

        String path = "/series/alice/alice123/30111.mp4";
        // The download id is read from the "downloadingItemId" preference, where the episode's
        // download leaves it.
        fetched(TestApp.panelUrl() + path, path, AppPreferences.preferences.getLong("downloadingItemId", 0L));
        assertEquals(List.of("City Lights S1 E1"), downloadsScreen());
    }

    /** The row of a list (a RecyclerView's child) that shows this name, or null. */
    private static View row(View view, String name) {
        if (view.getParent() instanceof RecyclerView && TestApp.texts(view).contains(name)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = row(((android.view.ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A movie's menu in its category's list offers only entries that its listener carries out. */
    @Test
    public void aMoviesMenuShowsOnlyEntriesThatWork() throws Exception {
        XtreamApi service = HttpClientFactory.create(AppPreferences.preferences.getString("url", "")).getService();
        retrofit2.Response<ArrayList<com.velbevel.devplayer.models.CategoryModel>> categories = TestApp.await(c -> service.getCategories("alice", "alice123", "get_vod_categories", c));
        // Movie categories are not stored by login, so they are fetched and stored here before the
        // list screen can show one.
        assertTrue(streams.addAllCategories("movie", categories.body(), false));
        com.velbevel.devplayer.models.CategoryModel action = streams.queryCategories("movie", null, false).get(0);
        assertEquals("Action", action.getCategoryName());
        // The category is marked as a movie category before it is passed as the screen's "model"
        // extra.
        action.setCategoryType("movie");
        android.app.Activity list = Robolectric.buildActivity(StreamFragmentActivity.class, new Intent(app, StreamFragmentActivity.class).putExtra("model", action)).setup().get();
        View decor = list.getWindow().getDecorView();
        try {
            TestApp.waitFor("the movies of Action", () -> row(decor, "Highway Run") != null);
        } catch (AssertionError e) {
            // A timeout is rethrown with every text on the screen appended, to show what the list
            // held instead.
            throw new AssertionError(e.getMessage() + ": " + TestApp.texts(decor));
        }
        assertTrue(row(decor, "Highway Run").performLongClick());
        // The long press shows the movie's menu in a popup window whose entries sit in a ListView.
        ListView items = findList(Shadows.shadowOf(app).getLatestPopupWindow().getContentView());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getCount(); i++) titles.add(((MenuItem) items.getAdapter().getItem(i)).getTitle().toString());
        // The entries and their order must match exactly; only the favourites entry is a string
        // resource, the others are literal titles.
        assertEquals(List.of("Play with VLC", "Play with MX Player", app.getString(R.string.add_to_fav), "Add to playlist"), titles);
    }
}
