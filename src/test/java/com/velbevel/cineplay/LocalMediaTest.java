package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.devplayer.activities.Check123Activity;
import com.velbevel.devplayer.activities.WelcomeActivity;
import com.velbevel.devplayer.players.exo.ExternalFilesExoIJKPlayerActivity;
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.ndplayer.activities.DetailActivity;
import com.velbevel.ndplayer.activities.MainActivity;
import com.velbevel.ndplayer.viewmodels.PlayerViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.player.BasePlayerActivity2;
import store.PositionStore;

/**
 * Local media: the device's video and audio folders, a folder's files, a file's info,
 * share and delete, and the local players. MainActivity.onStart's start check (c_2.q()) stays in
 * force: the app's own start is refused, and the jobs begin with the step onStart takes after it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalMediaTest {
    private static final String[] MEDIA = {Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO"};
    private File trips;
    private File family;
    private File songs;

    @Before
    public void placeMedia() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        File root = Environment.getExternalStorageDirectory();
        trips = place(root, "Movies/Trips", "video", "alps.mp4", 3 << 19, "rome.mp4", 5 << 19);
        family = place(root, "Movies/Family", "video", "party.mp4", 1 << 20, "beach.mp4", 1 << 19);
        songs = place(root, "Music/Songs", "audio", "song1.mp3", 1 << 19, "song2.mp3", 1 << 20);
    }

    @Test
    public void welcomeLocalMediaIsRefusedByTheStartCheck() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Button localMedia = TestApp.view(welcome, "tvLocalMedia");
        assertTrue(localMedia.performClick());
        Intent opened = Shadows.shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        Intent refused = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Check123Activity.class.getName(), refused.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void foldersListTwoVideoFoldersAndAnAudioFolder() throws Exception {
        MainActivity main = mainBehindCheck();
        RecyclerView list = TestApp.view(main, "recyclerView");
        TestApp.waitFor("video folders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        List<String> shown = TestApp.texts(list);
        assertTrue(shown.toString(), shown.contains("Trips") && shown.contains("Family"));
        assertTrue(shown.toString(), shown.contains("2 " + main.getString(R.string.media_file)));

        assertTrue(TestApp.view(main, "audioView").performClick());
        TestApp.waitFor("audio folder", () -> {
            RecyclerView audio = TestApp.view(main, "recyclerView");
            return audio.getAdapter() != null && audio.getAdapter().getItemCount() == 1
                    && TestApp.texts(audio).contains("Songs");
        });
    }

    @Test
    public void withoutTheMediaPermissionTheScreenAsksForItFirst() throws Exception {
        // Granted in the system's dialog: the folders show.
        MainActivity main = askedForMedia();
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(200, asked.requestedPermissions, answers(asked, PackageManager.PERMISSION_GRANTED));
        waitForFolders(main);

        // Denied: the screen says why, and Grant opens the app's settings page; granted there,
        // the folders show on the way back.
        main = askedForMedia();
        asked = Shadows.shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(200, asked.requestedPermissions, answers(asked, PackageManager.PERMISSION_DENIED));
        Dialog why = ShadowDialog.getLatestDialog();
        String message = ((TextView) why.findViewById(R.id.tvDescription)).getText().toString();
        assertTrue(message, message.startsWith(main.getString(R.string.permission_required)));
        assertTrue(TestApp.<RecyclerView>view(main, "recyclerView") == null);
        assertTrue(why.findViewById(R.id.buttonPositive).performClick());
        ShadowActivity.IntentForResult settings = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        Shadows.shadowOf(main).receiveResult(settings.intent, android.app.Activity.RESULT_OK, null);
        waitForFolders(main);
    }

    @Test
    public void twoFoldersListTheirFiles() throws Exception {
        String[][] folders = {{"Trips", "alps", "rome", "party"}, {"Family", "party", "beach", "alps"}};
        for (String[] folder : folders) {
            DetailActivity detail = openFolder(folder[0]);
            assertEquals(folder[0], TestApp.<TextView>view(detail, "tvTitle").getText().toString());
            List<String> shown = TestApp.texts(TestApp.view(detail, "recyclerView"));
            assertTrue(shown.toString(), shown.contains(folder[1]) && shown.contains(folder[2]) && !shown.contains(folder[3]));
        }
    }

    @Test
    public void aFilesInfoShowsItsSizeAndPath() throws Exception {
        DetailActivity detail = openFolder("Trips");
        assertTrue(row(detail, "alps").performLongClick());
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.findViewById(R.id.layoutInfo).performClick());
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info != menu && info.isShowing());
        assertEquals(new File(trips, "alps.mp4").getPath(), ((TextView) info.findViewById(R.id.tv_path)).getText().toString());
        assertEquals("1.5 MB", ((TextView) info.findViewById(R.id.tv_size)).getText().toString());
        assertEquals("Trips", ((TextView) info.findViewById(R.id.tv_folder_name)).getText().toString());
    }

    @Test
    public void aFileIsSharedThroughAChooser() throws Exception {
        DetailActivity detail = openFolder("Trips");
        assertTrue(row(detail, "rome").performLongClick());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share).performClick());
        Intent chooser = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The file goes out as its MediaStore content URI, which another app can open.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(ContentResolver.SCHEME_CONTENT, stream.getScheme());
        try (Cursor row = detail.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA},
                "_id=?", new String[]{stream.getLastPathSegment()}, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(new File(trips, "rome.mp4").getPath(), row.getString(0));
        }
    }

    @Test
    public void deleteRemovesTheFile() throws Exception {
        DetailActivity detail = openFolder("Family");
        File party = new File(family, "party.mp4");
        assertTrue(party.exists());
        assertTrue(row(detail, "party").performLongClick());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ll_delete).performClick());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // It asks first: its title, its question and the two choices.
        assertEquals(List.of(detail.getString(R.string.delete), detail.getString(R.string.delete_confirmation), detail.getString(R.string.cancel),
                detail.getString(R.string.delete)), TestApp.texts(confirm.getWindow().getDecorView()));
        assertTrue(confirm.findViewById(R.id.buttonPositive).performClick());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(!party.exists() && new File(family, "beach.mp4").exists());
        List<String> shown = TestApp.texts(TestApp.view(detail, "recyclerView"));
        assertTrue(shown.toString(), !shown.contains("party") && shown.contains("beach"));
    }

    @Test
    public void aFilePlaysWithItsFolderAsPlaylistAndResumesWhereItStopped() throws Exception {
        DetailActivity detail = openFolder("Trips");
        assertTrue(row(detail, "alps").performClick());
        Intent play = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(FileExoIJKPlayerActivity.class.getName(), play.getComponent().getClassName());

        FileExoIJKPlayerActivity player = Robolectric.buildActivity(FileExoIJKPlayerActivity.class, play).setup().get();
        assertEquals(2, FileExoIJKPlayerActivity.fileList.size());
        assertEquals("rome.mp4", FileExoIJKPlayerActivity.fileList.get(0).getName());
        assertEquals(new File(trips, "alps.mp4").getPath(), playing(player));
        // With the other file of the folder to go to, previous and next show.
        assertEquals(View.VISIBLE, player.getPlayerViewModel().callback.nextButton.getVisibility());
        assertEquals(View.VISIBLE, player.getPlayerViewModel().callback.previousButton.getVisibility());
        // The user seeks to 0:42 and closes the player (the step of its close control,
        // PlayerClickListener 3), which saves the position of the file in table_audio_video.
        player.getPlayerViewModel().callback.player.seekTo(42_000);
        player.loadStreamData(true);
        assertTrue(player.isFinishing());
        PositionStore positions = ((PlayerViewModel) player.viewModel.getValue()).repository.store;
        String id = FileExoIJKPlayerActivity.currentFile.getId();
        TestApp.waitFor("the saved position", () -> positions.contains(id));

        // Opened again, the player asks, and Resume goes on from 0:42.
        FileExoIJKPlayerActivity again = Robolectric.buildActivity(FileExoIJKPlayerActivity.class, play).setup().get();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("alps.mp4", ((TextView) ask.findViewById(R.id.tv_video_name)).getText().toString());
        assertTrue(ask.findViewById(R.id.buttonNegative).performClick());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(new File(trips, "alps.mp4").getPath(), playing(again));
        assertEquals(42_000, again.getPlayerViewModel().callback.player.getCurrentPosition());
    }

    @Test
    public void aViewIntentWithAFilePlaysIt() {
        File song = new File(songs, "song2.mp3");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(song), "audio/*");
        List<ResolveInfo> players = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        assertEquals(1, players.size());
        assertEquals(ExternalFilesExoIJKPlayerActivity.class.getName(), players.get(0).activityInfo.name);

        ExternalFilesExoIJKPlayerActivity player = Robolectric.buildActivity(ExternalFilesExoIJKPlayerActivity.class,
                view.setClassName(RuntimeEnvironment.getApplication(), players.get(0).activityInfo.name)).setup().get();
        assertEquals("song2", player.getTitle().toString());
        assertEquals(Uri.fromFile(song).toString(), playing(player));
    }

    @Test
    public void aVideoSentFromAnotherAppPlaysIt() {
        // A MediaStore content URI has no file path to probe the video's size from; it plays all the same.
        Uri video = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1);
        Intent send = new Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, video);
        List<ResolveInfo> players = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(send, 0);
        assertEquals(ExternalFilesExoIJKPlayerActivity.class.getName(), players.get(0).activityInfo.name);
        ExternalFilesExoIJKPlayerActivity player = Robolectric.buildActivity(ExternalFilesExoIJKPlayerActivity.class,
                send.setClassName(RuntimeEnvironment.getApplication(), players.get(0).activityInfo.name)).setup().get();
        assertEquals(video.toString(), playing(player));
    }

    /** What the screen's player (the IJK one when it is the chosen one, else media3's) has been given to play. */
    private static String playing(BasePlayerActivity2 player) {
        if (BasePlayerActivity2.isDefaultPlayer()) {
            return String.valueOf(player.getIjkBinding().player.videoUri);
        }
        return player.getPlayerViewModel().callback.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /**
     * MainActivity from the Welcome screen's intent; its onStart refuses (c_2.q() is false), and
     * the test then takes the step that onStart takes after the check, handleRateUs().
     */
    private MainActivity mainBehindCheck() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        main.handleRateUs();
        // The tab last chosen is kept for the run; the tests start on the video tab.
        assertTrue(TestApp.view(main, "videoView").performClick());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return main;
    }

    /** MainActivity behind the check without the media permissions: it asks for them (code 200). */
    private static MainActivity askedForMedia() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(MEDIA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.handleRateUs();
        assertEquals(200, Shadows.shadowOf(main).getLastRequestedPermission().requestCode);
        return main;
    }

    private static int[] answers(ShadowActivity.PermissionsRequest asked, int answer) {
        int[] answers = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(answers, answer);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        return answers;
    }

    private static void waitForFolders(MainActivity main) throws InterruptedException {
        TestApp.waitFor("the folders", () -> {
            RecyclerView folders = TestApp.view(main, "recyclerView");
            return folders != null && folders.getAdapter() != null && folders.getAdapter().getItemCount() > 0;
        });
    }

    /** Clicks the video folder of that name in the folder list, and opens the screen it starts. */
    private DetailActivity openFolder(String name) throws Exception {
        MainActivity main = mainBehindCheck();
        RecyclerView folders = TestApp.view(main, "recyclerView");
        TestApp.waitFor("video folders", () -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 2);
        Shadows.shadowOf(main).clearNextStartedActivities();
        assertTrue(row(folders, name).performClick());
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, opened).setup().get();
        RecyclerView files = TestApp.view(detail, "recyclerView");
        TestApp.waitFor("the folder's files", () -> files.getAdapter() != null && files.getAdapter().getItemCount() == 2);
        files.measure(0, 0);
        files.layout(0, 0, 1080, 1920);
        return detail;
    }

    private static View row(DetailActivity detail, String text) {
        return row(TestApp.view(detail, "recyclerView"), text);
    }

    /** The row of a list that shows this text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestApp.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + TestApp.texts(list));
    }

    /** Two files of the given sizes in a folder of the shadowed external storage, in MediaStore. */
    private static File place(File root, String folder, String kind, String first, int firstSize, String second, int secondSize) throws Exception {
        File dir = new File(root, folder);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        Uri table = kind.equals("video") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] names = {first, second};
        int[] sizes = {firstSize, secondSize};
        for (int i = 0; i < 2; i++) {
            File file = new File(dir, names[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[sizes[i]]);
            }
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, names[i]);
            row.put(MediaStore.MediaColumns.SIZE, file.length());
            row.put(MediaStore.MediaColumns.DURATION, 60000 * (i + 1));
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
            row.put(MediaStore.MediaColumns.BUCKET_ID, String.valueOf(dir.getPath().toLowerCase().hashCode()));
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
            row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000 + i);
            assertNotNull(RuntimeEnvironment.getApplication().getContentResolver().insert(table, row));
        }
        return dir;
    }

    /** The device's media provider for the test: MediaStore's video and audio tables in SQLite. */
    public static final class MediaProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            for (String table : new String[]{"video", "audio"}) {
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _display_name TEXT, _size INTEGER,"
                        + " duration INTEGER, _data TEXT, bucket_id TEXT, bucket_display_name TEXT, date_added INTEGER)");
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query(uri.getPathSegments().get(1), projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(1), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(uri.getPathSegments().get(1), selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(uri.getPathSegments().get(1), values, selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
