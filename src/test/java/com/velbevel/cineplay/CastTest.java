/*
 * Runs casting end to end on Robolectric. Before each test it logs Alice in, points the TMDB
 * settings at the panel, and imports the live and movie streams. The tests then open Highway Run's
 * detail screen, connect a CastSession on the shared CastContext, long-press an item, and tap the
 * cast entry in the popup. Finally they read what the session's RemoteMediaClient was loaded with.
 * Casting is possible only while a session is current, so @Before ends any session left by an
 * earlier test. The menu helper finds the newest window through the shadow window manager.
 */
package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.utils.chromecast.ExpandedControlsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import app.adapters.StreamAdapter;
import app.database.StreamDatabase;
import app.prefs.AppPreferences;

/**
 * Casting to a TV through the Google Cast stand-in (stubs/java/com/google/android/gms/cast):
 * the test connects a session on the stand-in's SessionManager, as a receiver would, then casts
 * from an item's menu. The profile is saved and the streams imported by the app's own classes.
 */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * The metadata key under which the test reads the loaded title.
     */
    private static final String TITLE = "com.google.android.gms.cast.metadata.TITLE";
    private StreamDatabase streams;
    private Context app;
    private String url;

    @Before
    public void loginAndImport() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The host creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        url = TestApp.panelUrl();
        // The stand-in's CastContext is one for the run: no session is left from another test.
        CastContext.getSharedInstance(app).getSessionManager().endCurrentSession(true);
        TestApp.login("Alice", "alice", "alice123");
        // The TMDB servers (the movie screen's cast) are settings of the profile logged in,
        // pointed at the panel stand-in.
        AppPreferences.putString("tmdb_url", url);
        AppPreferences.putString("tmdb_image_url", url);
        streams = TestApp.storeStreams("live", "movie");
    }

    /** The movie screen of Highway Run, opened as its list item opens it, with its related list shown. */
    private MovieDetailActivity highwayRun() throws Exception {
        // Index 0 of category "10" is Highway Run; in the related list, row 0 holds Night Harbour.
        StreamDataModel model = streams.queryStreams("10", "movie", "movie").get(0);
        Intent intent = new Intent(app, MovieDetailActivity.class);
        intent.putExtra("type", "movie");
        intent.putExtra("model", model);
        intent.putExtra("category_id", "10");
        // setup() runs create, start, resume and makes the activity visible.
        MovieDetailActivity screen = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        RecyclerView related = TestApp.view(screen, "recyclerView");
        // The related list fills asynchronously, so callers can read its first row only after this
        // wait.
        TestApp.waitFor("related movies", () -> related.getChildCount() > 0);
        return screen;
    }

    /** The titles of the item menu open on the activity's window, and the one named is tapped. */
    private static List<String> menu(Activity activity, String tap) {
        // Popup menus are added to the window manager as windows, so the last view in the list is
        // the menu that just opened.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        ListView list = listIn(views.get(views.size() - 1));
        assertNotNull(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String title = ((MenuItem) list.getAdapter().getItem(i)).getTitle().toString();
            titles.add(title);
            // title.equals(null) is false, so a null tap only collects the titles. The loop keeps
            // going after a tap so the whole list is returned.
            if (title.equals(tap)) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
            }
        }
        return titles;
    }

    /**
     * Searches depth first in child order and returns the first ListView, or null when the tree
     * holds none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Starting the session on the shared SessionManager makes it current, so the app's code sees a
     * connected receiver.
     */
    private static CastSession connect(Context context) {
        CastSession session = new CastSession(context, "session-1");
        CastContext.getSharedInstance(context).getSessionManager().startSession(session);
        return session;
    }

    @Test
    public void movieFromItsMenuLoadsOnTheReceiverWithItsUrlTitleAndImage() throws Exception {
        MovieDetailActivity screen = highwayRun();
        View row = ((RecyclerView) TestApp.view(screen, "recyclerView")).getChildAt(0);
        String cast = app.getString(R.string.play_with_cast);

        // Without a connected session the item's menu offers no casting.
        assertTrue(row.performLongClick());
        assertFalse(menu(screen, null).contains(cast));

        CastSession session = connect(screen);
        assertTrue(row.performLongClick());
        assertTrue(menu(screen, cast).contains(cast));
        RemoteMediaClient client = session.getRemoteMediaClient();
        TestApp.waitFor("cast load", () -> client.getMediaInfo() != null);
        MediaInfo info = client.getMediaInfo();
        // The URL is the panel URL, then /movie/, the user, the password, and the stream id with
        // its extension, as in 202.mp4 for Night Harbour.
        assertEquals(url + "/movie/alice/alice123/202.mp4", info.getContentId());
        // In MediaInfo, 1 is STREAM_TYPE_BUFFERED and 2 is STREAM_TYPE_LIVE.
        assertEquals(1 /* buffered */, info.getStreamType());
        assertEquals("Night Harbour", info.getMetadata().getString(TITLE));
        assertEquals(url + "/logo/202.png", info.getMetadata().getImages().get(0).getUrl().toString());
        assertTrue(client.isPlaying());

        // The expanded controls, opened by the name that the app's options give the framework,
        // show what plays on the receiver.
        String controlsName = CastContext.getSharedInstance(app).getCastOptions().getCastMediaOptions().getExpandedControllerActivityClassName();
        Activity controls = Robolectric.buildActivity(Class.forName(controlsName).asSubclass(Activity.class),
                new Intent().setClassName(app, controlsName)).setup().get();
        assertFalse(controls.isFinishing());
        List<String> shown = TestApp.texts(controls.getWindow().getDecorView());
        // "Pause" shows that the controls see media playing, not just its title.
        assertTrue(shown.toString(), shown.contains("Night Harbour") && shown.contains("Pause"));
    }

    @Test
    public void liveChannelGoesAsALiveStreamInTheChosenFormat() throws Exception {
        MovieDetailActivity screen = highwayRun();
        CastSession session = connect(screen);
        AppPreferences.putString("cast_live_format", ".ts");
        // A live channel's row opens the same item menu (StreamViewHolder's long press).
        StreamDataModel channel = streams.queryStreams("1", "live", "live").get(0);
        StreamAdapter adapter = (StreamAdapter) ((RecyclerView) TestApp.view(screen, "recyclerView")).getAdapter();
        // The menu is opened directly with the live channel on the movie screen; the adapter's
        // popUpHelper is the same one that rows use.
        adapter.popUpHelper.showItemMenu(screen, TestApp.view(screen, "recyclerView"), channel, "live", null);
        menu(screen, app.getString(R.string.play_with_cast));
        RemoteMediaClient client = session.getRemoteMediaClient();
        TestApp.waitFor("cast load", () -> client.getMediaInfo() != null);
        MediaInfo info = client.getMediaInfo();
        assertEquals(url + "/live/alice/alice123/101.ts", info.getContentId());
        assertEquals(2 /* live */, info.getStreamType());
        // The content type stays video/mp4 even though the URL ends in .ts.
        assertEquals("video/mp4", info.getContentType());
        assertEquals("News One", info.getMetadata().getString(TITLE));
        assertTrue(client.isLiveStream());
    }

    @Test
    public void castContextTakesTheAppsOptions() throws Exception {
        CastOptions options = CastContext.getSharedInstance(app).getCastOptions();
        // This is the id of the Cast framework's Default Media Receiver.
        assertEquals("CC1AD845", options.getReceiverApplicationId());
        assertEquals(ExpandedControlsActivity.class.getName(), options.getCastMediaOptions().getExpandedControllerActivityClassName());
        assertEquals(ExpandedControlsActivity.class.getName(), options.getCastMediaOptions().getNotificationOptions().getTargetActivityClassName());
        // Without a session the expanded controls have nothing to control and close.
        Activity controls = Robolectric.buildActivity(ExpandedControlsActivity.class, new Intent(app, ExpandedControlsActivity.class)).setup().get();
        // This relies on @Before having ended any session.
        assertTrue(controls.isFinishing());
    }
}
