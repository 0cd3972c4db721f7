package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.bumptech.glide.c_2;
import com.velbevel.devplayer.activities.Check123Activity;
import com.velbevel.devplayer.activities.PlayExternalPlayerActivity;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.ExternalFilesExoIJKPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.velbevel.ndplayer.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.autoplay.AutoPlayDialogFragment;
import app.database.RecentWatchDatabase;
import app.database.StreamDatabase;
import app.database2.LoginRepository;
import app.net.HttpClientFactory;
import app.net.XtreamApi;
import app.player.BasePlayerActivity2;
import app.prefs.AppPreferences;
import app.player.ExoPlayerController;

/**
 * Playback. The app plays only behind c_2.q(), which stays false: its own path is
 * refused, and the tests begin behind the check by starting the player screen with the intent
 * that the app itself sends (c_2.P0, T0, R0, U0), on a profile and streams that the app's own
 * classes stored from the panel stand-in, whose short WAV files media3 plays.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private Application app;
    private StreamDatabase streams;
    private XtreamApi service;

    /** Logs alice in through LoginRepository and stores the panel's live channels and movies. */
    @Before
    public void login() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app keeps one preferences object for the process: each test starts from none.
        AppPreferences.editor.clear().commit();
        TestApp.login("Alice", "alice", "alice123");
        streams = TestApp.storeStreams("live", "movie");
        service = HttpClientFactory.create(AppPreferences.preferences.getString("url", "")).getService();
        // A stored stream's url is the app's package mark from two settings that nothing in the
        // app writes (StreamDatabase), and the players start only a stream whose mark is the app's
        // own: like the streams' enabled check, the test begins behind it with its own call.
        AppPreferences.editor.putString("startPart", "com.velbevel.").commit();
        BasePlayerActivity2.clearSession();
    }

    private StreamDataModel stream(String type, String category, String name) {
        for (StreamDataModel model : streams.queryStreams(category, type, type)) {
            if (name.equals(model.getName())) return model;
        }
        throw new AssertionError(name);
    }

    /** The intent that the app's sender started (on the application, a new task). */
    private Intent sent() {
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static int state(BasePlayerActivity2 player) {
        return player.getPlaybackState();
    }

    @Test
    public void appsOwnPathIsRefused() {
        assertFalse(c_2.q());
        MainActivity local = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(local).getNextStartedActivity();
        assertEquals(Check123Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(local.isFinishing());
    }

    /**
     * Waits for the player: media3 plays on its own thread by the clock that Robolectric keeps, so
     * the clock moves on by step ms each round (the main looper's due work runs with it).
     */
    private static void playUntil(String what, long stepMs, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            if (done.getAsBoolean()) return;
            ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Plan B Wedding sent to the movie player as the app sends it, playing. */
    private ActivityController<StreamExoIJKPlayerActivity> playPlanB() throws Exception {
        c_2.T0(app, stream("movie", "11", "Plan B Wedding"), "11", "movie");
        return play(StreamExoIJKPlayerActivity.class);
    }

    /** Starts the screen that the app's sender opened, and waits for media3 to reach READY or ENDED. */
    private <T extends BasePlayerActivity2> ActivityController<T> play(Class<T> screen) throws Exception {
        Intent intent = sent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        T player = controller.get();
        try {
            playUntil("playing", 5, () -> state(player) == Player.STATE_READY || state(player) == Player.STATE_ENDED);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ": url " + BasePlayerActivity2.lastUrl + ", player " + player.getExoController()
                    + ", state " + state(player) + ", error " + (player.getExoController() != null && player.getExoController().player != null ? player.getExoController().player.getPlayerError() : null));
        }
        return controller;
    }

    @Test
    public void livePlayerPlaysTheChannelWithItsListAndNumberEntrySwitches() throws Exception {
        AppPreferences.editor.putString("live_player_name", "Native Player").commit();
        c_2.P0(app, stream("live", "1", "News One"), "1", null);
        ActivityController<StreamLiveExoIJKPlayerActivity> controller = play(StreamLiveExoIJKPlayerActivity.class);
        StreamLiveExoIJKPlayerActivity player = controller.get();
        String base = TestApp.panelUrl();
        assertEquals(base + "/live/alice/alice123/101.ts", BasePlayerActivity2.lastUrl);
        List<String> names = new ArrayList<>();
        for (Object item : BasePlayerActivity2.subtitleTracks) names.add(((StreamDataModel) item).getName());
        assertEquals("[News One, World News]", names.toString());

        // Number entry: the second channel's number, then the wait, switches to it.
        int num = ((StreamDataModel) BasePlayerActivity2.subtitleTracks.get(1)).getNum();
        for (char digit : String.valueOf(num).toCharArray()) {
            int key = KeyEvent.KEYCODE_0 + digit - '0';
            player.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals(String.valueOf(num), ((TextView) TestApp.view(player, "tvChannelZapping")).getText().toString());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        TestApp.waitFor("the second channel", () -> (base + "/live/alice/alice123/102.ts").equals(BasePlayerActivity2.lastUrl));
        assertEquals("World News", BasePlayerActivity2.streamData.getName());
        playUntil("playing again", 5, () -> state(player) == Player.STATE_READY || state(player) == Player.STATE_ENDED);
        controller.pause().stop().destroy();
    }

    @Test
    public void moviePlayerSavesTheWatchTimeOnExitAndOffersToResume() throws Exception {
        StreamDataModel movie = stream("movie", "10", "Highway Run");
        c_2.T0(app, movie, "10", "movie");
        ActivityController<StreamExoIJKPlayerActivity> first = play(StreamExoIJKPlayerActivity.class);
        assertEquals(TestApp.panelUrl() + "/movie/alice/alice123/201.mp4", BasePlayerActivity2.lastUrl);
        // The user moves to 0.6 s and leaves: the position is the movie's watch time.
        first.get().getExoController().player.seekTo(600);
        first.pause().stop();
        RecentWatchDatabase recent = (RecentWatchDatabase) TestApp.component().dataSourceProvider.get();
        TestApp.waitFor("the watch time", () -> recent.isInRecentWatch("201", "movie"));
        assertEquals(600L, watchTime(recent, "201"));
        // Back in the player, the user moves on to 0.8 s and leaves again: that is the watch time now.
        first.restart().resume();
        first.get().getExoController().player.seekTo(800);
        first.pause().stop();
        TestApp.waitFor("the new watch time", () -> watchTime(recent, "201") == 800L);
        first.destroy();

        // Played again: the resume prompt; Resume starts from the saved position.
        c_2.T0(app, movie, "10", "movie");
        ActivityController<StreamExoIJKPlayerActivity> again = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, sent()).setup();
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertEquals("Highway Run", ((TextView) prompt.findViewById(R.id.tv_video_name)).getText().toString());
        Button resume = prompt.findViewById(R.id.buttonNegative);
        assertEquals(app.getString(R.string.resume), resume.getText().toString());
        assertTrue(resume.performClick());
        assertEquals(800L, BasePlayerActivity2.seekTime);
        StreamExoIJKPlayerActivity player = again.get();
        playUntil("resumed", 5, () -> state(player) == Player.STATE_READY || state(player) == Player.STATE_ENDED);
        assertTrue(player.getExoController().player.getCurrentPosition() >= 800L);
        again.pause().stop().destroy();
    }

    private static long watchTime(RecentWatchDatabase recent, String streamId) {
        android.database.Cursor cursor = recent.getReadableDatabase().rawQuery("SELECT watchtime FROM table_recent_watches WHERE stream_id=?", new String[]{streamId});
        try {
            return cursor.moveToFirst() ? Long.parseLong(cursor.getString(0)) : -1L;
        } finally {
            cursor.close();
        }
    }

    /** The first of the three episodes of City Lights' first season, in the media3 player that the app's c_2.R0 opens. */
    private ActivityController<StreamExoIJKPlayerActivity> playFirstEpisode() throws Exception {
        com.google.gson.JsonArray series = ((retrofit2.Response<com.google.gson.JsonArray>) TestApp.await(c -> service.getSeries("alice", "alice123", "get_series", c))).body();
        StreamDataModel show = new com.google.gson.Gson().fromJson(series.get(0), StreamDataModel.class);
        com.google.gson.JsonElement info = ((retrofit2.Response<com.google.gson.JsonElement>) TestApp.await(c -> service.getSeriesInfo("alice", "alice123", "301", "get_series_info", c))).body();
        EpisodeSeasonModel[] season = new com.google.gson.Gson().fromJson(info.getAsJsonObject().getAsJsonObject("episodes").get("1"), EpisodeSeasonModel[].class);
        assertEquals(3, season.length);
        c_2.R0(app, season[0], new ArrayList<>(java.util.Arrays.asList(season)), show);
        ActivityController<StreamExoIJKPlayerActivity> controller = play(StreamExoIJKPlayerActivity.class);
        assertEquals(TestApp.panelUrl() + "/series/alice/alice123/30111.mp4", BasePlayerActivity2.lastUrl);
        return controller;
    }

    @Test
    public void theEndOfAnEpisodeOffersTheNextOne() throws Exception {
        ActivityController<StreamExoIJKPlayerActivity> controller = playFirstEpisode();
        StreamExoIJKPlayerActivity player = controller.get();
        ExoPlayerController exo = player.getExoController();
        exo.player.seekTo(Math.max(0L, exo.player.getDuration() - 1));
        playUntil("the end", 20, () -> state(player) == Player.STATE_ENDED);
        TestApp.waitFor("the next episode", () -> player.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        AutoPlayDialogFragment next = (AutoPlayDialogFragment) player.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals("City Lights S1 E2", next.title);
        controller.pause().stop().destroy();
    }

    /** Clicks a control of media3's controls as a user does: a tap on the picture first brings them up. */
    private static void tap(androidx.media3.ui.PlayerView view, int id) {
        view.showController();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(view.isControllerFullyVisible());
        assertTrue(view.findViewById(id).isEnabled());
        assertTrue(view.findViewById(id).performClick());
    }

    /**
     * media3's next control plays the next episode and its previous control the one before; the
     * play of the next-episode offer at the end goes on to the next one.
     */
    @Test
    public void nextAndPreviousMoveThroughTheEpisodes() throws Exception {
        ActivityController<StreamExoIJKPlayerActivity> controller = playFirstEpisode();
        StreamExoIJKPlayerActivity player = controller.get();
        androidx.media3.ui.PlayerView view = player.getExoBinding().playerView;
        String base = TestApp.panelUrl() + "/series/alice/alice123/";
        tap(view, androidx.media3.ui.R.id.exo_next);
        assertEquals("City Lights S1 E2", BasePlayerActivity2.episodeData.getTitle());
        assertEquals(base + "30112.mp4", BasePlayerActivity2.lastUrl);
        tap(view, androidx.media3.ui.R.id.exo_prev);
        assertEquals("City Lights S1 E1", BasePlayerActivity2.episodeData.getTitle());
        assertEquals(base + "30111.mp4", BasePlayerActivity2.lastUrl);
        // The first episode was watched for a moment, and its watch time saved: its resume prompt.
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        if (prompt != null && prompt.isShowing()) assertTrue(prompt.findViewById(R.id.buttonNegative).performClick());
        playUntil("the first episode again", 5, () -> state(player) == Player.STATE_READY || state(player) == Player.STATE_ENDED);

        // As an episode plays on, its controls hide (two seconds after it is ready); at its end the
        // player shows them again with the offer of the next one, whose play goes on to it.
        ExoPlayerController exo = player.getExoController();
        exo.player.pause();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        exo.player.play();
        playUntil("the end", 20, () -> state(player) == Player.STATE_ENDED);
        TestApp.waitFor("the next episode", () -> player.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        AutoPlayDialogFragment offer = (AutoPlayDialogFragment) player.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(offer.getView().findViewById(R.id.fabButton).performClick());
        assertEquals("City Lights S1 E2", BasePlayerActivity2.episodeData.getTitle());
        assertEquals(base + "30112.mp4", BasePlayerActivity2.lastUrl);
        controller.pause().stop().destroy();
    }

    @Test
    public void thePlayerChoicePicksMedia3OrIjk() throws Exception {
        StreamDataModel movie = stream("movie", "10", "Night Harbour");
        AppPreferences.editor.putString("movie_player_name", "Default Player").commit();
        c_2.T0(app, movie, "10", "movie");
        ActivityController<StreamExoIJKPlayerActivity> controller = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, sent()).setup();
        StreamExoIJKPlayerActivity player = controller.get();
        assertTrue(BasePlayerActivity2.isDefaultPlayer());
        assertNull(player.getExoController());
        ijkSurface(player);
        assertEquals(TestApp.panelUrl() + "/movie/alice/alice123/202.mp4", String.valueOf(player.getIjkPlayer().videoUri));
        controller.pause().stop().destroy();

        AppPreferences.editor.putString("movie_player_name", "Native Player").commit();
        c_2.T0(app, movie, "10", "movie");
        ActivityController<StreamExoIJKPlayerActivity> exo = play(StreamExoIJKPlayerActivity.class);
        assertFalse(BasePlayerActivity2.isDefaultPlayer());
        assertNotNull(exo.get().getExoController().player);
        exo.pause().stop().destroy();
    }

    /**
     * The IJK player's own controls: a first tap shows them, the aspect-ratio control moves to the
     * next mode, says it and keeps it, the tracks control opens the track dialog, and the close
     * control saves the position and leaves.
     */
    @Test
    public void theIjkControlsChangeTheAspectRatioOpenTheTracksAndClose() throws Exception {
        ActivityController<StreamExoIJKPlayerActivity> controller = playNightHarbourInIjk();
        StreamExoIJKPlayerActivity player = controller.get();
        com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper ijk = player.getIjkPlayer();
        ijkSurface(player);

        View aspect = TestApp.view(player, "aspectRatioButton");
        if (!ijk.isControlsVisible()) assertTrue(aspect.performClick());
        assertTrue(ijk.isControlsVisible());
        assertTrue(aspect.performClick());
        assertEquals("16:9", ((TextView) TestApp.view(player, "tvAspectRatioText")).getText().toString());
        assertEquals(4, AppPreferences.preferences.getInt("ijkAspectRatio", 3));

        assertTrue(TestApp.view(player, "exo_subtitle").performClick());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        ijk.seekTo(500);
        assertTrue(TestApp.view(player, "ivBack").performClick());
        assertTrue(player.isFinishing());
        RecentWatchDatabase recent = (RecentWatchDatabase) TestApp.component().dataSourceProvider.get();
        TestApp.waitFor("the watch time", () -> recent.isInRecentWatch("202", "movie"));
        assertTrue(watchTime(recent, "202") >= 500L);
        controller.pause().stop().destroy();
    }

    /** The IJK play/pause control pauses the movie and plays it on. */
    @Test
    public void theIjkPlayPauseControlPausesAndPlays() throws Exception {
        ActivityController<StreamExoIJKPlayerActivity> controller = playNightHarbourInIjk();
        StreamExoIJKPlayerActivity player = controller.get();
        ijkSurface(player);
        pauseAndPlay(player);
        controller.pause().stop().destroy();
    }

    /** The live player's progress line shows the share of the programme now that has run (the panel's hourly EPG). */
    @Test
    public void theLiveProgressLineShowsHowFarTheProgrammeNowHasRun() throws Exception {
        AppPreferences.editor.putString("live_player_name", "Default Player").putBoolean("external_epg", false).commit();
        c_2.P0(app, stream("live", "1", "News One"), "1", null);
        ActivityController<StreamLiveExoIJKPlayerActivity> controller = Robolectric.buildActivity(StreamLiveExoIJKPlayerActivity.class, sent()).setup();
        android.widget.ProgressBar line = TestApp.view(controller.get(), "progressBarLine");
        TestApp.waitFor("the programme's progress", () -> Math.abs(line.getProgress() - System.currentTimeMillis() % 3_600_000L * 100 / 3_600_000L) <= 1);
        controller.pause().stop().destroy();
    }

    @Test
    public void pictureInPictureControlPausesAndPlays() throws Exception {
        ActivityController<StreamExoIJKPlayerActivity> controller = playPlanB();
        StreamExoIJKPlayerActivity player = controller.get();
        androidx.media3.exoplayer.ExoPlayer exo = player.getExoController().player;
        assertTrue(exo.getPlayWhenReady());
        player.onPictureInPictureModeChanged(true, new android.content.res.Configuration());
        Intent press = new Intent("media_control").setPackage(app.getPackageName()).putExtra("control_type", 1);
        app.sendBroadcast(press);
        ShadowLooper.idleMainLooper();
        assertFalse(exo.getPlayWhenReady());
        app.sendBroadcast(press);
        ShadowLooper.idleMainLooper();
        assertTrue(exo.getPlayWhenReady());
        // Out of picture-in-picture the button is not heard.
        player.onPictureInPictureModeChanged(false, new android.content.res.Configuration());
        app.sendBroadcast(press);
        ShadowLooper.idleMainLooper();
        assertTrue(exo.getPlayWhenReady());
        controller.pause().stop().destroy();
    }

    /**
     * The sleep timer: a time chosen in its dialog schedules the end of the app (ExitTask, which
     * ends the process and so is not run here); asked again, the player offers to cancel it.
     */
    @Test
    public void theSleepTimerIsSetAndCancelled() throws Exception {
        ActivityController<StreamExoIJKPlayerActivity> controller = playPlanB();
        ExoPlayerController exo = controller.get().getExoController();
        exo.onSleepTimerClick();
        android.app.AlertDialog choose = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        Shadows.shadowOf(choose.getListView()).performItemClick(1);
        assertTrue(choose.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        assertNotNull(exo.sleepTimer);
        assertEquals(app.getString(R.string.sleep_timer_set_message), ShadowToast.getTextOfLatestToast());

        exo.onSleepTimerClick();
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        ShadowLooper.idleMainLooper();
        assertNull(exo.sleepTimer);
        assertEquals(app.getString(R.string.sleep_timer_cancel_success_message), ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }

    /** The sleep-timer control sets the timer chosen in its dialog and, pressed again, offers to cancel it. */
    private void setAndCancelTheSleepTimer(Activity player, java.util.function.Supplier<java.util.Timer> timer) {
        View control = TestApp.view(player, "sleepTimerButton");
        assertTrue(control.performClick());
        android.app.AlertDialog choose = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        Shadows.shadowOf(choose.getListView()).performItemClick(1);
        assertTrue(choose.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        assertNotNull(timer.get());
        assertEquals(app.getString(R.string.sleep_timer_set_message), ShadowToast.getTextOfLatestToast());
        assertTrue(control.performClick());
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        ShadowLooper.idleMainLooper();
        assertNull(timer.get());
        assertEquals(app.getString(R.string.sleep_timer_cancel_success_message), ShadowToast.getTextOfLatestToast());
    }

    /** Picks the speed at this place of the speed dialog that shows (0.25x to 2x; 5 is 1.5x). */
    private static void pickSpeed(int position) {
        Shadows.shadowOf(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(position);
    }

    /**
     * media3's controls: the settings control's speed dialog sets the speed, the sleep-timer
     * control sets and cancels the timer, the audio control opens the audio-track dialog and the
     * caption control the track selection.
     */
    @Test
    public void theMedia3ControlsOpenTheSpeedSleepTimerAndTrackDialogs() throws Exception {
        ActivityController<StreamExoIJKPlayerActivity> controller = playPlanB();
        StreamExoIJKPlayerActivity player = controller.get();
        ExoPlayerController exo = player.getExoController();
        assertTrue(player.getExoBinding().playerView.findViewById(androidx.media3.ui.R.id.exo_settings).performClick());
        pickSpeed(5);
        assertEquals(1.5f, exo.player.getPlaybackParameters().speed, 0.001f);

        setAndCancelTheSleepTimer(player, () -> exo.sleepTimer);

        assertTrue(TestApp.view(player, "audioButton").performClick());
        androidx.appcompat.app.AlertDialog audio = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("1. Default Track", audio.getListView().getAdapter().getItem(0).toString());
        audio.dismiss();

        assertTrue(TestApp.view(player, "captionButton").performClick());
        ShadowLooper.idleMainLooper();
        assertTrue(player.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.exoplayer.TrackSelectionDialog));
        controller.pause().stop().destroy();
    }

    /** Night Harbour started in the IJK player ("Default Player") with the intent that c_2.T0 sends. */
    private ActivityController<StreamExoIJKPlayerActivity> playNightHarbourInIjk() throws Exception {
        AppPreferences.editor.putString("movie_player_name", "Default Player").commit();
        c_2.T0(app, stream("movie", "10", "Night Harbour"), "10", "movie");
        return Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, sent()).setup();
    }

    /** The IJK play/pause control pauses the player and plays it on. */
    private static void pauseAndPlay(BasePlayerActivity2 player) {
        View playPause = TestApp.view(player, "exo_play_pause");
        assertTrue(playPause.performClick());
        assertFalse(player.isPlaying());
        assertTrue(playPause.performClick());
        assertTrue(player.isPlaying());
    }

    /** Robolectric makes no surface: the IJK view hears of one as the window would give it, and plays. */
    private static void ijkSurface(BasePlayerActivity2 player) throws InterruptedException {
        android.view.SurfaceView surface = (android.view.SurfaceView) player.getIjkPlayer().renderView.getView();
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf(surface).getFakeSurfaceHolder();
        for (android.view.SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 1280, 720);
        }
        TestApp.waitFor("IJK playing", player::isPlaying);
    }

    /**
     * The IJK controls: the settings control's speed dialog makes the player run 1.5 times as
     * fast, and the sleep-timer control sets and cancels the screen's timer.
     */
    @Test
    public void theIjkSettingsControlSetsTheSpeedAndTheSleepTimerControlTheTimer() throws Exception {
        ActivityController<StreamExoIJKPlayerActivity> controller = playNightHarbourInIjk();
        StreamExoIJKPlayerActivity player = controller.get();
        ijkSurface(player);
        assertTrue(TestApp.view(player, "ivSetting").performClick());
        pickSpeed(5);
        long before = player.getIjkPlayer().getCurrentPosition();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(before + 1500, player.getIjkPlayer().getCurrentPosition());

        setAndCancelTheSleepTimer(player, () -> player.sleepTimer);
        controller.pause().stop().destroy();
    }

    /**
     * A video that another app opens (ACTION_VIEW, which the manifest sends to the screen for
     * outside files), as a content:// or a file:// URI, plays, in a fresh process, in the IJK
     * player whose layout the screen shows, and its play/pause control pauses and plays it.
     */
    @Test
    public void aVideoOpenedFromAnotherAppPlaysInTheShownPlayer() throws Exception {
        java.io.File file = new java.io.File(app.getFilesDir(), "holiday.mp4");
        try (java.io.InputStream in = new java.net.URL(TestApp.panelUrl() + "/movie/alice/alice123/202.mp4").openStream()) {
            java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        for (android.net.Uri clip : List.of(android.net.Uri.parse("content://com.example.files/videos/holiday.mp4"), android.net.Uri.fromFile(file))) {
            BasePlayerActivity2.playerName = null;
            Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(clip, "video/mp4");
            android.content.pm.ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
            assertEquals(ExternalFilesExoIJKPlayerActivity.class.getName(), handler.activityInfo.name);
            ActivityController<ExternalFilesExoIJKPlayerActivity> controller = Robolectric.buildActivity(ExternalFilesExoIJKPlayerActivity.class, view).setup();
            ExternalFilesExoIJKPlayerActivity player = controller.get();
            ijkSurface(player);
            assertEquals(clip, player.getIjkPlayer().videoUri);
            assertEquals("holiday", player.getTitle().toString());
            pauseAndPlay(player);
            controller.pause().stop().destroy();
        }
    }

    /**
     * With the next movie offered, the player moves through the movie's category (the status
     * observer); the screen's close control saves the position and leaves.
     */
    @Test
    public void autoPlayMoviesListTheCategoryAndTheCloseControlSavesAndLeaves() throws Exception {
        AppPreferences.editor.putBoolean("auto_play_next_movies", true).commit();
        c_2.T0(app, stream("movie", "10", "Night Harbour"), "10", "movie");
        ActivityController<StreamExoIJKPlayerActivity> controller = play(StreamExoIJKPlayerActivity.class);
        StreamExoIJKPlayerActivity player = controller.get();
        List<String> names = new ArrayList<>();
        for (Object item : BasePlayerActivity2.subtitleTracks) names.add(((StreamDataModel) item).getName());
        assertEquals("[Highway Run, Night Harbour]", names.toString());
        assertEquals(TestApp.panelUrl() + "/movie/alice/alice123/202.mp4", BasePlayerActivity2.lastUrl);

        player.getExoController().player.seekTo(500);
        assertTrue(TestApp.view(player, "ivBack").performClick());
        assertTrue(player.isFinishing());
        RecentWatchDatabase recent = (RecentWatchDatabase) TestApp.component().dataSourceProvider.get();
        TestApp.waitFor("the watch time", () -> recent.isInRecentWatch("202", "movie"));
        assertEquals(500L, watchTime(recent, "202"));
        controller.pause().stop().destroy();
    }

    /**
     * Tracks: the audio list names the stand-in's one track, "Off Audio" turns audio off and the
     * track turns it on; the subtitle control finds no text track in the WAV and says so.
     */
    @Test
    public void audioAndSubtitleTracks() throws Exception {
        ActivityController<StreamExoIJKPlayerActivity> controller = playPlanB();
        StreamExoIJKPlayerActivity player = controller.get();
        ExoPlayerController exo = player.getExoController();
        exo.onAudioTrackClick();
        androidx.appcompat.app.AlertDialog audio = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("1. Default Track", audio.getListView().getAdapter().getItem(0).toString());
        assertTrue(audio.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        ShadowLooper.idleMainLooper();
        assertTrue(exo.trackSelector.getParameters().disabledTrackTypes.contains(androidx.media3.common.C.TRACK_TYPE_AUDIO));
        // Picking the track turns audio on again.
        exo.onAudioTrackClick();
        androidx.appcompat.app.AlertDialog again = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        Shadows.shadowOf(again.getListView()).performItemClick(0);
        ShadowLooper.idleMainLooper();
        assertFalse(exo.trackSelector.getParameters().disabledTrackTypes.contains(androidx.media3.common.C.TRACK_TYPE_AUDIO));

        assertTrue(player.getExoBinding().lockButton.performClick());
        assertEquals(app.getString(R.string.no_subtitle_found), ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }

    /** The aspect-ratio control (not media3's subtitle control) moves to the next resize mode, says which and keeps it. */
    @Test
    public void aspectRatioControlCyclesTheResizeMode() throws Exception {
        ActivityController<StreamExoIJKPlayerActivity> controller = playPlanB();
        StreamExoIJKPlayerActivity player = controller.get();
        int before = player.getExoBinding().playerView.getResizeMode();
        player.findViewById(androidx.media3.ui.R.id.exo_subtitle).performClick();
        assertEquals(before, player.getExoBinding().playerView.getResizeMode());
        View aspect = TestApp.view(player, "aspectRatioButton");
        assertTrue(aspect.performClick());
        assertEquals(androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT, player.getExoBinding().playerView.getResizeMode());
        assertTrue(aspect.performClick());
        assertEquals(androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL, player.getExoBinding().playerView.getResizeMode());
        assertEquals(app.getString(R.string.exo_fill), player.getExoBinding().messageText.getText().toString());
        assertEquals(3, AppPreferences.preferences.getInt("exoAspectRatio", 1));
        controller.pause().stop().destroy();
    }

    /**
     * The speed dialog sets the live player's speed, and the screen keeps it for the next
     * channel; the screen's more control opens the channel list.
     */
    @Test
    public void speedDialogSetsTheLiveSpeedAndTheMoreControlOpensTheChannelList() throws Exception {
        AppPreferences.editor.putString("live_player_name", "Native Player").commit();
        c_2.P0(app, stream("live", "1", "News One"), "1", null);
        ActivityController<StreamLiveExoIJKPlayerActivity> controller = play(StreamLiveExoIJKPlayerActivity.class);
        StreamLiveExoIJKPlayerActivity player = controller.get();
        ExoPlayerController exo = player.getExoController();
        exo.onSpeedClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, dialog.getListView().getCheckedItemPosition());
        Shadows.shadowOf(dialog.getListView()).performItemClick(5);
        assertEquals(1.5f, exo.player.getPlaybackParameters().speed, 0.001f);
        assertEquals(1.5f, player.getPlayerViewModel().playbackSpeed, 0.001f);

        assertTrue(TestApp.view(player, "ivMoreFeaturesBtn").performClick());
        ShadowLooper.idleMainLooper();
        assertTrue(player.getSupportFragmentManager().findFragmentByTag("dialog") instanceof app.autoplay.StreamCatDialogFragment);
        // A row that the user moves to keeps the focus when the playing channel's row is bound
        // again.
        androidx.recyclerview.widget.RecyclerView list = player.categoryDialog.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TestApp.waitFor("the channels", () -> list.getChildCount() == 2);
        assertTrue(list.getChildAt(1).requestFocus());
        list.getAdapter().notifyItemChanged(0, "epg");
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(TestApp.texts(list.getFocusedChild()).toString(), TestApp.texts(list.getFocusedChild()).contains("World News"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aStreamThePanelRefusesShowsTheError() throws Exception {
        StreamDataModel missing = stream("movie", "10", "Highway Run");
        missing.setStreamId("999");
        c_2.T0(app, missing, "10", "movie");
        ActivityController<StreamExoIJKPlayerActivity> controller = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, sent()).setup();
        StreamExoIJKPlayerActivity player = controller.get();
        View error = player.getExoBinding().errorLayout;
        // media3 tries again, then the player does, a few times, before the message shows.
        playUntil("the error", 200, () -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(app.getString(R.string.playback_error_message), player.getExoBinding().errorText.getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void externalPlayersGetTheUrl() throws Exception {
        String url = TestApp.panelUrl() + "/movie/alice/alice123/201.mp4";
        android.content.pm.PackageInfo vlc = new android.content.pm.PackageInfo();
        vlc.packageName = "org.videolan.vlc";
        Shadows.shadowOf(app.getPackageManager()).installPackage(vlc);
        c_2.U0(app, url, "vlc");
        Intent intent = sent();
        Activity external = Robolectric.buildActivity(com.velbevel.devplayer.activities.ExternalPlayerActivity.class, intent).setup().get();
        Intent handed = Shadows.shadowOf(external).getNextStartedActivity();
        assertEquals("org.videolan.vlc", handed.getPackage());
        assertEquals(url, handed.getDataString());
        assertTrue(external.isFinishing());

        // A player added in the settings for movies: the movie plays there.
        AppPreferences.editor.putString("movie_player_name", "VLC").putString("Movie_player_package_name", "org.videolan.vlc").commit();
        c_2.T0(app, stream("movie", "10", "Highway Run"), "10", "movie");
        Intent trampoline = sent();
        assertEquals(PlayExternalPlayerActivity.class.getName(), trampoline.getComponent().getClassName());
        Activity play = Robolectric.buildActivity(PlayExternalPlayerActivity.class, trampoline).setup().get();
        Intent view = Shadows.shadowOf(play).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("org.videolan.vlc", view.getPackage());
        assertEquals(url, view.getDataString());
    }
}
