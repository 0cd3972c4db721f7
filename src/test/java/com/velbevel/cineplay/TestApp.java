/*
 * Shared helpers for the tests. The first panelUrl call starts the stubs/panel server in a
 * separate Java process and keeps it for the whole JVM, so every helper that needs the server
 * reuses one port. workManager sets up WorkManager as the platform would, and launchWithStatusWork
 * builds on it. launchWithStatusWork clears old work, points the status check at the panel,
 * launches the activity and loops the main looper until the four status workers and the
 * statusChecked flag are done. launch then sets isActive. storeStreams and login run the app's
 * suspend calls against the panel through await, while view and texts read what a screen shows.
 */
package com.velbevel.cineplay;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.utils.P3;
import com.velbevel.devplayer.utils.P4;
import com.velbevel.devplayer.utils.P5Json;
import com.velbevel.devplayer.utils.UploadWorker;
import com.velbevel.devplayer.utils.WorkManagerInit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import app.database.StreamDatabase;
import app.prefs.AppPreferences;
import app.ui.AppComponent;

/** What the tests share: the panel stand-in (one process for the run) and reading screens. */
public final class TestApp {
    /**
     * Stays null until the first panelUrl call; port holds a meaningful value only once panel is
     * set, and both are guarded by panelUrl being synchronized.
     */
    private static Process panel;
    private static int port;

    private TestApp() {
    }

    /** Starts stubs/panel on a free port of this machine once, and gives its base URL. */
    public static synchronized String panelUrl() throws Exception {
        if (panel == null) {
            // Binding port 0 asks the OS for a free port; the socket is closed at once so the
            // panel process can bind that port itself.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // Tests may run from the module directory or the project root, so when
            // stubs/panel/Panel.java is not under user.dir the parent directory is used.
            File root = new File(System.getProperty("user.dir"));
            if (!new File(root, "stubs/panel/Panel.java").exists()) {
                root = root.getParentFile();
            }
            panel = new ProcessBuilder("java", "stubs/panel/Panel.java", String.valueOf(port))
                    .directory(root).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            Runtime.getRuntime().addShutdownHook(new Thread(panel::destroy));
            // Polls the port up to 101 times, 200 ms apart (about 20 seconds), until a connection
            // succeeds; the attempt with i == 100 fails with IllegalStateException.
            for (int i = 0; ; i++) {
                try (Socket ignored = new Socket("127.0.0.1", port)) {
                    break;
                } catch (Exception e) {
                    if (i == 100) throw new IllegalStateException("panel did not start on " + port);
                    Thread.sleep(200);
                }
            }
        }
        // There is no trailing slash, so callers append paths starting with "/".
        return "http://127.0.0.1:" + port;
    }

    /** The app's Hilt component, which holds its databases. */
    public static AppComponent component() {
        // Works only because the Robolectric application is AppActivity, whose Hilt-generated
        // component is cast to AppComponent.
        return (AppComponent) ((AppActivity) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /**
     * The app's StreamDatabase, opened, with the test beginning behind its `enabled` check (which
     * stays false in a real run, GUIDE.md): the test's own call sets it.
     */
    public static StreamDatabase streamsBehindCheck() {
        StreamDatabase streams = (StreamDatabase) component().streamDatabaseProvider.get();
        // Opening the database for writing creates its file and schema now, before the test reads
        // or writes through it.
        streams.getWritableDatabase();
        streams.enabled = true;
        return streams;
    }

    /** The app's WorkManager, as its start sets it up. */
    public static WorkManager workManager() {
        // The platform names the app's process after its package, and WorkManager runs work
        // itself only in that process; Robolectric leaves the name empty.
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        // The app sets WorkManager up from its manifest's provider, which the platform creates at
        // start (Robolectric does not): created here as the platform would, once for the run.
        if (!WorkManager.isInitialized()) {
            // The isInitialized check keeps later calls in the same run from creating the provider
            // again, since WorkManager can be set up only once per process.
            Robolectric.setupContentProvider(WorkManagerInit.class, "com.velbevel.cineplay.workmanager-init");
        }
        return WorkManager.getInstance(app);
    }

    /**
     * Starts the launcher as the platform starts the app (WorkManager set up first) and runs the
     * status workers that it enqueues to their end, UploadWorker's answer included (the
     * firebase_url setting points it at the panel's status document), so that no worker of this
     * start runs later in the test or in the next one.
     */
    public static <T extends Activity> T launchWithStatusWork(Class<T> launcher, Intent intent) throws Exception {
        WorkManager work = workManager();
        // Deletes finished work from earlier tests, so their finished entries cannot satisfy the
        // tag queries below and end the wait early.
        work.pruneWork().getResult().get();
        // Removing statusChecked means its presence at the end can only come from this start's
        // check.
        AppPreferences.editor.putString("firebase_url", panelUrl() + "/v1/projects/cineplay/databases/(default)/documents/")
                .remove("statusChecked").apply();
        // The launcher enqueues the status workers during setup(), which runs create through
        // resume.
        T splash = Robolectric.buildActivity(launcher, intent).setup().get();
        // Done only when each of the four tags has at least one entry and every entry is finished,
        // and statusChecked is written. An empty list counts as not done, so a worker that was
        // never enqueued makes the wait time out.
        waitFor("the status workers", () -> {
            for (Class<?> worker : new Class<?>[]{UploadWorker.class, P3.class, P4.class, P5Json.class}) {
                try {
                    // get() blocks on the future; a failure is rethrown as AssertionError because
                    // a BooleanSupplier cannot throw checked exceptions.
                    List<WorkInfo> infos = work.getWorkInfosByTag(worker.getName()).get();
                    if (infos.isEmpty() || infos.stream().anyMatch(info -> !info.getState().isFinished())) return false;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
            return AppPreferences.preferences.contains("statusChecked");
        });
        return splash;
    }

    /**
     * The launcher, with the test beginning behind the status workers: after their end
     * (launchWithStatusWork) the test sets "isActive", which their checks clear, with its own call.
     */
    public static <T extends Activity> T launch(Class<T> launcher, Intent intent) throws Exception {
        T splash = launchWithStatusWork(launcher, intent);
        // Set only after the workers finish, so their checks, which clear it, cannot undo it
        // during the test.
        AppPreferences.editor.putBoolean("isActive", true).apply();
        return splash;
    }

    /** Stores alice's streams of each type (live, movie, series) from the panel, as the import does. */
    @SuppressWarnings("unchecked")
    public static StreamDatabase storeStreams(String... types) throws Exception {
        StreamDatabase streams = streamsBehindCheck();
        app.net.XtreamApi service = app.net.HttpClientFactory.create(panelUrl() + "/").getService();
        for (String type : types) {
            // Any type other than "live" or "movie", a misspelt one included, falls through to
            // get_series.
            String action = "live".equals(type) ? "get_live_streams" : "movie".equals(type) ? "get_vod_streams" : "get_series";
            // await returns the raw Retrofit Response; body() is null when the response is not
            // successful.
            ArrayList<com.velbevel.devplayer.models.StreamDataModel> list = ((retrofit2.Response<ArrayList<com.velbevel.devplayer.models.StreamDataModel>>)
                    await(c -> service.getStreams("alice", "alice123", action, null, c))).body();
            // A false result from addAllStreamData2 fails the test at once, naming the type.
            if (!streams.addAllStreamData2(list, type, false)) throw new AssertionError("no " + type + " stored");
        }
        return streams;
    }

    /** Runs the main looper until done holds (background work lands on it), at most ten seconds. */
    public static void waitFor(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        // 200 rounds with a 50 ms sleep each give at least ten seconds. The condition is checked
        // right after idling, so one that is already true returns after one idle without sleeping.
        for (int i = 0; i < 200; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Runs a suspend call of the app's code to its end on this thread. */
    @SuppressWarnings("unchecked")
    public static <T> T await(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking runs an event loop on the calling thread and passes its continuation into
        // the suspend function, so a suspended call resumes here; the result is cast unchecked to
        // T.
        return (T) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((kotlin.coroutines.Continuation<? super T>) continuation));
    }

    /** Logs a user in on the panel through the login repository that the app builds; gives the profile. */
    public static com.velbevel.devplayer.models.MultiUserDBModel login(String name, String user, String password) throws Exception {
        app.database2.LoginRepository repository = AppComponent.buildRepository(component());
        com.velbevel.devplayer.models.MultiUserDBModel profile =
                new com.velbevel.devplayer.models.MultiUserDBModel(null, name, "xtream code api", user, password, panelUrl());
        // The result of loginUser is discarded; the profile returned is the one built above, not
        // one read back.
        await(c -> repository.loginUser(profile, false, c));
        return profile;
    }

    /** The view of an activity with the given id name. */
    public static <T extends View> T view(Activity activity, String idName) {
        // An unknown name gives id 0, and the lookup then normally finds no view; the cast to T is
        // unchecked, so a wrong type fails with ClassCastException where the caller assigns the
        // result.
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    /** The texts of the text views shown under a view, in order. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // isShown requires the view and all its ancestors to be visible and attached to a window,
        // so hidden texts are left out; a Button counts as a TextView, so button labels are
        // included.
        if (view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        // Children are visited even under a hidden parent, but the isShown check drops their
        // texts. The order is depth-first, each view's own text before its children's, in child
        // index order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
