/*
 * Opens the movie, series, cast and trailer screens with Robolectric and checks what they show and
 * what they start, using data served by the panel at TestApp.panelUrl(). Before each test the
 * Alice profile logs in, both TMDB settings point at the panel url, and the movie and series
 * streams are stored. opening() then finds a stored item by name and builds the intent the screen
 * reads. Screens fill their fields after loading, so each check first polls with TestApp.waitFor.
 * Started activities, dialogs and toasts are read through Robolectric's shadows.
 */
package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.activities.YouTubePlayerActivity;
import com.velbevel.devplayer.tmdb.activities.PersonCastInfoActivity;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import app.database.StreamDatabase;
import app.prefs.AppPreferences;

/**
 * Movie and series details, cast info and trailers, against the panel stand-in: the
 * profile is saved and the streams imported by the app's own classes, and each detail screen is
 * opened with the intent that a list item's click sends (viewholders.StreamViewHolder.onOpen).
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * Filled anew before each test; opening() looks items up in it, and the favourite and playlist
     * checks read it directly.
     */
    private StreamDatabase streams;
    private Context app;

    @Before
    public void loginAndImport() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The host creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        String url = TestApp.panelUrl();
        // This is the same profile whose user and password appear in the player urls the tests
        // expect.
        TestApp.login("Alice", "alice", "alice123");
        // The TMDB servers are settings (of the profile logged in); here they point at the panel
        // stand-in on this machine.
        AppPreferences.putString("tmdb_url", url);
        // The image setting takes the same url, so the cast pictures also come from the panel.
        AppPreferences.putString("tmdb_image_url", url);
        // Only movies and series are stored; no test here opens a live item.
        streams = TestApp.storeStreams("movie", "series");
    }

    /** The intent a list item's click sends for a movie or series (StreamViewHolder.onOpen). */
    private Intent opening(Class<?> screen, String type, String categoryId, String name) {
        StreamDataModel model = null;
        // Every stored item of the category is scanned; if two share the name, the last one wins.
        for (StreamDataModel item : streams.queryStreams(categoryId, type, type)) {
            if (name.equals(item.getName())) {
                model = item;
            }
        }
        // The name is the failure message, so a missing item is named in the report.
        assertNotNull(name, model);
        Intent intent = new Intent(app, screen);
        intent.putExtra("type", type);
        intent.putExtra("model", model);
        // The screens read these three extras under these keys; the model travels as a Parcelable.
        intent.putExtra("category_id", categoryId);
        return intent;
    }

    private static String text(android.app.Activity activity, String id) {
        // TestApp.view finds a view by its id name; the cast fails if that id names another kind
        // of view.
        return ((android.widget.TextView) TestApp.view(activity, id)).getText().toString();
    }

    /** The screen opened from the given one since the last look, or null. */
    private static Intent opened(android.app.Activity screen) {
        // getNextStartedActivity removes the intent it returns, so each start can be read only
        // once; a later call with no new start gives null.
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void movieShowsItsVodInfoPlaysAndFavouriteFollowsTheButton() throws Exception {
        String url = TestApp.panelUrl();
        // Each row holds name, description, genre, director, cast, release date, duration,
        // expected stars, and the stream id used in the file url.
        String[][] movies = {
                {"Highway Run", "A courier races across the country with a stolen key.", "Action", "Ann Lee", "Tom Hart, Mia Cole", "2019-01-01", "01:38:00", "3.5", "201"},
                {"Night Harbour", "A dock worker uncovers a smuggling ring.", "Action, Thriller", "Omar Diaz", "Mia Cole, Raj Patel", "2021-01-01", "01:52:00", "3.5", "202"},
        };
        for (String[] movie : movies) {
            Intent intent = opening(MovieDetailActivity.class, "movie", "10", movie[0]);
            // The model read back from the intent is the record that isFavourite is asked about.
            StreamDataModel model = intent.getParcelableExtra("model");
            MovieDetailActivity screen = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
            // The description arrives with the vod info, so its text shows that the screen has
            // filled its fields.
            TestApp.waitFor("vod info of " + movie[0], () -> movie[1].equals(text(screen, "tvMovieDescription")));
            System.out.println("Screen " + movie[0] + ": " + TestApp.texts(screen.getWindow().getDecorView()));
            assertEquals(movie[0], text(screen, "tvName"));
            assertEquals(movie[2], text(screen, "tvGenre"));
            assertEquals(movie[3], text(screen, "tvDirector"));
            assertEquals(movie[4], text(screen, "tvCast"));
            assertEquals(movie[5], text(screen, "tvReleaseDate"));
            assertEquals(movie[6], text(screen, "tvDuration"));
            // The panel's rating of 10 in five stars, by half stars (7.4 and 6.8 both give 3.5).
            assertEquals(Float.parseFloat(movie[7]), ((android.widget.RatingBar) TestApp.view(screen, "ratingBar")).getRating(), 0.01f);

            // Favourites follow the button, in the database that the lists read.
            View heart = TestApp.view(screen, "ivHeart");
            // Each click toggles both the heart's selected state and the database; the database is
            // checked only after the heart has changed.
            assertFalse(streams.isFavourite(model));
            assertFalse(heart.isSelected());
            assertTrue(TestApp.view(screen, "layoutFavourite").performClick());
            TestApp.waitFor("favourite " + movie[0], heart::isSelected);
            assertTrue(streams.isFavourite(model));
            assertTrue(TestApp.view(screen, "layoutFavourite").performClick());
            TestApp.waitFor("unfavourite " + movie[0], () -> !heart.isSelected());
            assertFalse(streams.isFavourite(model));

            // Play opens the movie player with the item, whose url is the panel's file of it.
            assertTrue(TestApp.view(screen, "layoutPlay").performClick());
            // A one-element array lets the polling lambda keep the intent it found, since opened()
            // removes it.
            Intent[] player = new Intent[1];
            TestApp.waitFor("player of " + movie[0], () -> (player[0] = opened(screen)) != null);
            assertEquals("com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity", player[0].getComponent().getClassName());
            // The expected url is panel url, /movie/, user, password, stream id and .mp4; for
            // Highway Run it ends in /movie/alice/alice123/201.mp4.
            assertEquals(url + "/movie/alice/alice123/" + movie[8] + ".mp4", com.bumptech.glide.c_2.r0(player[0].getParcelableExtra("model")));
        }
    }

    /** The dialog shown last, laid out so that its lists have rows. */
    private static android.app.Dialog latestDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // Exact 800 by 1200 specs give the dialog a size, so its RecyclerViews bind rows that
        // getChildAt and findViewById can reach.
        root.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 800, 1200);
        return dialog;
    }

    @Test
    public void movieGoesIntoANewPlaylistAndAnEmptyNameIsRefused() throws Exception {
        Intent intent = opening(MovieDetailActivity.class, "movie", "10", "Highway Run");
        MovieDetailActivity screen = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        assertTrue(TestApp.view(screen, "layoutPlaylist").performClick());
        // The playlist button shows a chooser; its new-playlist entry opens the creation dialog,
        // which then becomes the latest dialog.
        assertTrue(latestDialog().findViewById(R.id.tvNewPlaylist).performClick());
        android.app.Dialog create = latestDialog();
        android.widget.EditText name = create.findViewById(R.id.et_create_playlist);
        assertTrue(create.findViewById(R.id.btn_create).performClick());
        // Create with an empty name sets the error on the field; String.valueOf turns that
        // CharSequence, or null if there is none, into text to compare.
        assertEquals(app.getString(R.string.please_enter_the_new_playlist_name), String.valueOf(name.getError()));

        name.setText("Weekend");
        assertTrue(create.findViewById(R.id.btn_create).performClick());
        // Runs the work posted to the main looper by the click before the chooser is read again.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        RecyclerView playlists = latestDialog().findViewById(R.id.playlistRecyclerView);
        // The chooser now lists one playlist, the one just made.
        assertEquals(1, playlists.getAdapter().getItemCount());
        // A click on its title puts the open movie into that playlist.
        assertTrue(playlists.getChildAt(0).findViewById(R.id.tvTitle).performClick());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The join checks the link by the playlist's name: stream 201, Highway Run, must belong to
        // the playlist called Weekend.
        try (android.database.Cursor row = streams.getReadableDatabase().rawQuery(
                "SELECT c.category_name FROM table_playlist_stream s JOIN table_playlist_categories c ON c.category_id = s.playlist_category_id WHERE s.stream_id = ?", new String[]{"201"})) {
            assertTrue(row.moveToFirst());
            assertEquals("Weekend", row.getString(0));
        }
    }

    @Test
    public void seriesListsItsSeasonsAndSwitchingSeasonListsItsEpisodes() throws Exception {
        SeriesDetailActivity screen = Robolectric.buildActivity(SeriesDetailActivity.class, opening(SeriesDetailActivity.class, "series", "20", "City Lights")).setup().get();
        RecyclerView episodes = TestApp.view(screen, "recyclerView");
        // Season 1 has three episodes; a count of 3 shows that the series info has loaded and the
        // first season is listed.
        TestApp.waitFor("season 1", () -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 3);
        System.out.println("Screen City Lights: " + TestApp.texts(screen.getWindow().getDecorView()));
        assertTrue(TestApp.texts(episodes).toString(), TestApp.texts(episodes).contains("City Lights S1 E1"));
        // The panel's rating of 8.2 in five stars, by half stars.
        assertEquals(4f, ((android.widget.RatingBar) TestApp.view(screen, "ratingBar")).getRating(), 0.01f);

        // The season picker lists both seasons; picking the second lists its two episodes.
        assertTrue(TestApp.view(screen, "llSeasonFocus").performClick());
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView seasons = picker.findViewById(R.id.recyclerView);
        // The picker's list is measured and laid out by hand so that
        // findViewHolderForAdapterPosition(1) finds a holder for the second season.
        seasons.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        seasons.layout(0, 0, 800, 1200);
        assertEquals(2, seasons.getAdapter().getItemCount());
        assertTrue(seasons.findViewHolderForAdapterPosition(1).itemView.performClick());
        TestApp.waitFor("season 2", () -> episodes.getAdapter().getItemCount() == 2);
        TestApp.waitFor("season 2 shown", () -> TestApp.texts(episodes).contains("City Lights S2 E1"));
        // Picking a season also closes the picker.
        assertFalse(picker.isShowing());

        // An episode's click plays only through the start check (c_2.q()), which refuses here.
        assertTrue(episodes.getChildAt(0).performClick());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Null here shows that no activity started from the click.
        assertNull(opened(screen));
        // The play button opens the series player on the current episode, the first one shown
        // (it stays the current one across a change of season).
        assertTrue(TestApp.view(screen, "ivPlay").performClick());
        // No wait comes before reading the start; the player's intent is already there right after
        // the click.
        Intent player = opened(screen);
        assertEquals("com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity", player.getComponent().getClassName());
        EpisodeSeasonModel episode = player.getParcelableExtra("episode_model");
        // Episode 30111 is the first one shown in season 1; the url is panel url, /series/, user,
        // password, episode id and .mp4.
        assertEquals(TestApp.panelUrl() + "/series/alice/alice123/30111.mp4", com.bumptech.glide.c_2.m0(episode));
    }

    @Test
    public void trailerScreenGetsTheItemsTrailer() throws Exception {
        MovieDetailActivity screen = Robolectric.buildActivity(MovieDetailActivity.class, opening(MovieDetailActivity.class, "movie", "11", "Plan B Wedding")).setup().get();
        // The list's item carries no trailer id; the vod info gives it.
        TestApp.waitFor("vod info", () -> text(screen, "tvMovieDescription").startsWith("Two families"));
        assertTrue(TestApp.view(screen, "layoutWatchTrailer").performClick());
        Intent trailer = opened(screen);
        assertEquals(YouTubePlayerActivity.class.getName(), trailer.getComponent().getClassName());
        // The trailer id travels as the youtube_trailer extra.
        assertEquals("planbwed20x", trailer.getStringExtra("youtube_trailer"));
        YouTubePlayerActivity player = Robolectric.buildActivity(YouTubePlayerActivity.class, trailer).setup().get();
        // The player screen keeps the id it received in videoId and has its player view laid out.
        assertEquals("planbwed20x", player.videoId);
        assertNotNull(TestApp.view(player, "youtubePlayerView"));

        // A series' trailer button opens the same screen with the series' trailer.
        SeriesDetailActivity series = Robolectric.buildActivity(SeriesDetailActivity.class, opening(SeriesDetailActivity.class, "series", "20", "The Orchard")).setup().get();
        RecyclerView episodes = TestApp.view(series, "recyclerView");
        // Two listed episodes show that The Orchard's series info, and with it the trailer id, has
        // loaded.
        TestApp.waitFor("series info", () -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 2);
        assertTrue(TestApp.view(series, "layoutWatchTrailer").performClick());
        assertEquals("orchard2022", opened(series).getStringExtra("youtube_trailer"));
    }

    @Test
    public void castListsComeFromTmdbAndTomHartOpensHisScreenButAMovieWithNoTmdbIdHasNone() throws Exception {
        // Plan B Wedding's vod info gives no tmdb_id: its screen shows its info, no cast and no error.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        MovieDetailActivity plain = Robolectric.buildActivity(MovieDetailActivity.class, opening(MovieDetailActivity.class, "movie", "11", "Plan B Wedding")).setup().get();
        TestApp.waitFor("vod info", () -> text(plain, "tvMovieDescription").startsWith("Two families"));

        // Highway Run's vod info gives its tmdb_id; TMDB's credits list its cast, and a click on
        // Tom Hart opens his screen with his details and pictures.
        MovieDetailActivity screen = Robolectric.buildActivity(MovieDetailActivity.class, opening(MovieDetailActivity.class, "movie", "10", "Highway Run")).setup().get();
        RecyclerView cast = TestApp.view(screen, "castRecyclerView");
        // Child views are counted rather than adapter items, so two rows exist for the click
        // below.
        TestApp.waitFor("cast of Highway Run", () -> cast.getChildCount() == 2);
        assertEquals(List.of("Tom Hart", "Mia Cole"), TestApp.texts(cast));
        // The first row is Tom Hart, the first name in TMDB's credits.
        assertTrue(cast.getChildAt(0).performClick());
        Intent person = opened(screen);
        assertEquals(PersonCastInfoActivity.class.getName(), person.getComponent().getClassName());
        PersonCastInfoActivity tom = Robolectric.buildActivity(PersonCastInfoActivity.class, person).setup().get();
        // His birthplace appears only once the person's details have loaded.
        TestApp.waitFor("Tom Hart's details", () -> TestApp.texts(tom.getWindow().getDecorView()).contains("Leeds, England"));
        assertTrue(TestApp.texts(tom.getWindow().getDecorView()).containsAll(List.of("Tom Hart is an actor known for action roles.", "Male")));
        // Two pictures, loaded with the image setting that points at the panel.
        assertEquals(2, ((RecyclerView) TestApp.view(tom, "castRecyclerView")).getAdapter().getItemCount());

        // A series' screen lists its cast from TMDB's tv credits.
        SeriesDetailActivity series = Robolectric.buildActivity(SeriesDetailActivity.class, opening(SeriesDetailActivity.class, "series", "20", "City Lights")).setup().get();
        RecyclerView seriesCast = TestApp.view(series, "castRecyclerView");
        TestApp.waitFor("cast of City Lights", () -> seriesCast.getChildCount() == 2);
        // The tv credits give a different second name than the movie's credits do.
        assertEquals(List.of("Tom Hart", "Raj Patel"), TestApp.texts(seriesCast));

        // The plain movie's cast list never gets an adapter, even after the later screens have had
        // time to load.
        assertNull(((RecyclerView) TestApp.view(plain, "castRecyclerView")).getAdapter());
        // An unchanged count means neither movie screen showed a toast, so a missing tmdb_id is
        // not reported as an error.
        assertEquals(toasts, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    @Test
    public void castMemberShowsTheirDetailsAndPicturesFromTheTmdbSetting() throws Exception {
        // Each row holds TMDB id, name, birthplace, birthday, biography and gender.
        String[][] people = {{"1", "Tom Hart", "Leeds, England", "1980-05-01", "Tom Hart is an actor known for action roles.", "Male"},
                {"2", "Mia Cole", "Toronto, Canada", "1988-11-12", "Mia Cole began on stage before moving to film.", "Female"}};
        for (String[] person : people) {
            // The intent of a cast list's click (app.click.ItemClickListener).
            Intent intent = new Intent(app, PersonCastInfoActivity.class);
            // Only the name, the id and the profile path built from the id change between the two
            // people.
            intent.putExtra("model", new TMDBCastModel(person[1], Integer.valueOf(person[0]), "/person" + person[0] + "_1.png", 2, "", 0));
            PersonCastInfoActivity screen = Robolectric.buildActivity(PersonCastInfoActivity.class, intent).setup().get();
            RecyclerView pictures = TestApp.view(screen, "castRecyclerView");
            // The birthplace comes with the person's details, so it marks the screen as filled.
            TestApp.waitFor("person " + person[1], () -> TestApp.texts(screen.getWindow().getDecorView()).contains(person[2]));
            List<String> shown = TestApp.texts(screen.getWindow().getDecorView());
            System.out.println("Screen " + person[1] + ": " + shown);
            // The list shown is the failure message, so a missing field can be seen in the report.
            assertTrue(shown.toString(), shown.contains(person[1]) && shown.contains(person[3]) && shown.contains(person[4]) && shown.contains(person[5]));
            // Each person has two pictures listed.
            assertEquals(2, pictures.getAdapter().getItemCount());
        }
    }
}
