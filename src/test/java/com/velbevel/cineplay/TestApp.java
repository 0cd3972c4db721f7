package com.velbevel.cineplay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbevel.devplayer.activities.AppActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import app.database.StreamDatabase;
import app.ui.AppComponent;

/** What the tests share: the panel stand-in (one process for the run) and reading screens. */
public final class TestApp {
    private static Process panel;
    private static int port;

    private TestApp() {
    }

    /** Starts stubs/panel on a free port of this machine once, and gives its base URL. */
    public static synchronized String panelUrl() throws Exception {
        if (panel == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            File root = new File(System.getProperty("user.dir"));
            if (!new File(root, "stubs/panel/Panel.java").exists()) {
                root = root.getParentFile();
            }
            panel = new ProcessBuilder("java", "stubs/panel/Panel.java", String.valueOf(port))
                    .directory(root).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            Runtime.getRuntime().addShutdownHook(new Thread(panel::destroy));
            for (int i = 0; ; i++) {
                try (Socket ignored = new Socket("127.0.0.1", port)) {
                    break;
                } catch (Exception e) {
                    if (i == 100) throw new IllegalStateException("panel did not start on " + port);
                    Thread.sleep(200);
                }
            }
        }
        return "http://127.0.0.1:" + port;
    }

    /** The app's Hilt component, which holds its databases. */
    public static AppComponent component() {
        return (AppComponent) ((AppActivity) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /**
     * The app's StreamDatabase, opened, with the test beginning behind its `enabled` check (which
     * stays false in a real run, GUIDE.md): the test's own call sets it.
     */
    public static StreamDatabase streamsBehindCheck() {
        StreamDatabase streams = (StreamDatabase) component().streamDatabaseProvider.get();
        streams.getWritableDatabase();
        streams.enabled = true;
        return streams;
    }

    /** Runs the main looper until done holds (background work lands on it), at most ten seconds. */
    public static void waitFor(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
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
        return (T) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((kotlin.coroutines.Continuation<? super T>) continuation));
    }

    /** Logs a user in on the panel through the login repository that the app builds; gives the profile. */
    public static com.velbevel.devplayer.models.MultiUserDBModel login(String name, String user, String password) throws Exception {
        app.database2.LoginRepository repository = AppComponent.buildRepository(component());
        com.velbevel.devplayer.models.MultiUserDBModel profile =
                new com.velbevel.devplayer.models.MultiUserDBModel(null, name, "xtream code api", user, password, panelUrl());
        await(c -> repository.loginUser(profile, false, c));
        return profile;
    }

    /** The view of an activity with the given id name. */
    public static <T extends View> T view(Activity activity, String idName) {
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    /** The texts of the text views shown under a view, in order. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
