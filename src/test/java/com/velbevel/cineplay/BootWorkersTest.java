/*
 * Robolectric tests of what runs when the app starts. One test finds the manifest's boot receiver
 * by querying the package manager and drives it with BOOT_COMPLETED and USER_UNLOCKED broadcasts.
 * Another reads the notification channel created at start. A third launches SplashActivity and
 * checks the WorkInfo of each enqueued worker. The last runs UploadWorker twice: once against the
 * panel server that TestApp serves, and once against a port with no listener. The tests share
 * AppPreferences, whose keys they both set and assert, and the WorkManager held by TestApp.
 */
package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.velbevel.devplayer.activities.SplashActivity;
import com.velbevel.devplayer.utils.P3;
import com.velbevel.devplayer.utils.P4;
import com.velbevel.devplayer.utils.P5Json;
import com.velbevel.devplayer.utils.UploadWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.ServerSocket;
import java.util.List;

import app.prefs.AppPreferences;

/**
 * The app's start-up parts: the boot receiver of the manifest starts the launcher on
 * BOOT_COMPLETED only while its setting is on, the notification channel exists once the app has
 * started, the launcher enqueues the status workers, and UploadWorker, run by the WorkManager that
 * the app sets up, fetches the status document (from the Firestore stand-in of stubs/panel, which
 * the firebase_url setting points at) and hands the answer to UserStatusCallback.
 */
@RunWith(RobolectricTestRunner.class)
public class BootWorkersTest {

    @Test
    public void bootStartsTheLauncherOnlyWithItsSettingOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        // The query is limited to the app's own package, and exactly one receiver must answer. Its
        // class is then built reflectively from the manifest's name, so the test never names the
        // receiver class.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(boot.setPackage(app.getPackageName()), 0);
        assertEquals(1, receivers.size());
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance();

        // On by default: the launcher starts in a task of its own.
        receiver.onReceive(app, boot);
        // getNextStartedActivity removes the intent it returns, so each call consumes one start,
        // and a later null means nothing new was started.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The first unlock after install: WorkManager, which the app set up at start, stays as it
        // is, and the receiver notes that it is set up.
        WorkManager work = TestApp.workManager();
        receiver.onReceive(app, new Intent(Intent.ACTION_USER_UNLOCKED));
        assertTrue(work == WorkManager.getInstance(app));
        // The package name plus "_preferences" is the name of the default shared-preferences file,
        // which is a separate file from AppPreferences.FILE_NAME.
        assertTrue(app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).getBoolean("is_work_manager_initialized", false));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        // Turned off in the settings file: nothing starts.
        app.getSharedPreferences(AppPreferences.FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean("autoBootEnable", false).commit();
        receiver.onReceive(app, boot);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theNotificationChannelExistsAfterStart() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The test never creates this channel, so finding it by its fixed id shows that the app's
        // start made it.
        NotificationChannel recording = manager.getNotificationChannel("ksjadf87");
        assertNotNull(recording);
        assertEquals("Recording...", recording.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_LOW, recording.getImportance());
    }

    @Test
    public void theLauncherEnqueuesTheFourStatusWorkersAndTheirChecksHold() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        TestApp.launchWithStatusWork(SplashActivity.class, launcher);
        WorkManager work = TestApp.workManager();
        // Work requests carry their worker's class name as a tag by default. The size of 1 also
        // fails if a worker was enqueued twice.
        for (Class<?> worker : new Class<?>[]{UploadWorker.class, P3.class, P4.class, P5Json.class}) {
            List<WorkInfo> infos = work.getWorkInfosByTag(worker.getName()).get();
            assertEquals(worker.getName(), 1, infos.size());
            assertEquals(worker.getName(), WorkInfo.State.SUCCEEDED, infos.get(0).getState());
        }
        // Their checks ran and stay in force: the status answer is noted, P4 and P5Json marked
        // done, and the app is left inactive.
        assertTrue(AppPreferences.preferences.getBoolean("statusChecked", false));
        assertTrue(AppPreferences.preferences.getBoolean("isP4Checked", false));
        assertTrue(AppPreferences.preferences.getBoolean("p5Check", false));
        assertFalse(AppPreferences.preferences.getBoolean("isActive", true));
    }

    /** Runs UploadWorker through the app's WorkManager until it has succeeded and the callback has answered. */
    private static void runUploadWorker() throws Exception {
        AppPreferences.editor.remove("statusChecked").apply();
        WorkManager work = TestApp.workManager();
        OneTimeWorkRequest request = OneTimeWorkRequest.from(UploadWorker.class);
        // Waiting on getResult() makes sure the request is recorded before getWorkInfoById looks
        // it up.
        work.enqueue(request).getResult().get();
        TestApp.waitFor("the worker", () -> {
            try {
                WorkInfo info = work.getWorkInfoById(request.getId()).get();
                return info != null && info.getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                // The future's checked exceptions are wrapped as an AssertionError so that the
                // test fails with the cause.
                throw new AssertionError(e);
            }
        });
        TestApp.waitFor("the status answer", () -> AppPreferences.preferences.contains("statusChecked"));
    }

    @Test
    public void uploadWorkerHandsTheStatusDocumentToItsCallback() throws Exception {
        // The status document of the stand-in: an answer marks the status checked; the status
        // rule is not in the code, so the check in force leaves the app inactive.
        String documents = TestApp.panelUrl() + "/v1/projects/cineplay/databases/(default)/documents/";
        AppPreferences.editor.putString("firebase_url", documents).putBoolean("isActive", true).apply();
        runUploadWorker();
        assertTrue(AppPreferences.preferences.getBoolean("statusChecked", false));
        assertFalse(AppPreferences.preferences.getBoolean("isActive", true));

        // No server behind the setting: the request fails and the status stays unchecked.
        int closed;
        // Port 0 lets the OS choose a free port. The socket closes when the try block ends,
        // leaving a port where connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        AppPreferences.editor.putString("firebase_url", "http://127.0.0.1:" + closed + "/").apply();
        runUploadWorker();
        // The default is true, so this passes only because the failed run stored false.
        assertFalse(AppPreferences.preferences.getBoolean("statusChecked", true));
    }
}
