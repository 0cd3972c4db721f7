/*
 * Opens the screens reached from the dashboard menu and checks what each one shows or starts. Most
 * tests first log in the test user, so the saved server url points at the local panel that
 * startPanel() brings up once for the class. Screens are built from intents, either fresh ones or
 * those another screen started; open() checks the target class and idles the main looper.
 * Background work is awaited with waitUpTo, which polls a condition between short sleeps. The
 * update test changes the installed version name through the package manager's shadow, so its
 * order of steps matters.
 */
package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.devplayer.activities.AboutActivity;
import com.velbevel.devplayer.activities.AppUpdateActivity;
import com.velbevel.devplayer.activities.Check123Activity;
import com.velbevel.devplayer.activities.OtherAppActivity;
import com.velbevel.devplayer.activities.PortActivity;
import com.velbevel.devplayer.activities.SpeedTestActivity;
import com.velbevel.devplayer.activities.WebViewActivity;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.vpn.activties.VPNConnectActivity;
import com.velbevel.ndplayer.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.database.MultiUserDatabase;
import app.database2.LoginRepository;
import app.prefs.AppPreferences;

/**
 * Information screens, from the screens that the Dashboard's menu opens (each with the intent that the menu
 * sends), with Alice's profile saved by the app's login against the panel stand-in: the speed
 * test against the panel, the update check, about, the sports guide, other apps, the VPN form,
 * the refusal screen of the c_2.q() check and PortActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /**
     * Base url of the panel, set once for the class; the update tests build the update source's
     * address from it.
     */
    private static String panel;

    @BeforeClass
    public static void startPanel() throws Exception {
        // Called in @BeforeClass, so the panel is up before any login or any request from a
        // screen.
        panel = TestApp.panelUrl();
    }

    /** Alice logs in through the app's LoginRepository (as DataLayerTest): her profile and server url are saved. */
    private static void loginAlice() throws Exception {
        MultiUserDBModel alice = TestApp.login("Alice", "alice", "alice123");
        // Checks that the login really saved the profile before a screen reads it.
        assertTrue(((MultiUserDatabase) TestApp.component().multiUserDatabaseProvider.get()).exists(alice));
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A click that started nothing leaves a null intent, and this fails there with a plain
        // assertion.
        assertNotNull(intent);
        // A screen that opened the wrong target fails here instead of being built as the expected
        // class.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the work that the screen posted during setup, such as adapter binding, before the
        // caller reads views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static List<String> screenTexts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080 by 1920 measure and layout give every view a size before its texts are
        // collected, whether or not the test has run a layout pass.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return TestApp.texts(root);
    }

    /** Idles the main looper until done holds, at most the given seconds (the speed test runs for several). */
    private static void waitUpTo(int seconds, String what, BooleanSupplier done) throws InterruptedException {
        // seconds × 10 rounds of 100 ms: 40 seconds gives 400 polls. Time spent idling the looper
        // adds to this, so the real wait can be longer.
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static String text(Activity activity, String id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) TestApp.view(activity, id)).getText().toString();
    }

    @Test
    public void speedTestMeasuresPingDownloadAndUploadAgainstThePanel() throws Exception {
        loginAlice();
        SpeedTestActivity test = open(SpeedTestActivity.class);
        TextView start = TestApp.view(test, "testButton");
        assertEquals(test.getString(R.string.start), start.getText().toString());
        start.performClick();
        // The button stays disabled while the test runs; its coming back enabled marks the end.
        assertFalse(start.isEnabled());
        // Both conditions are needed: the upload field gets its unit only once that last figure is
        // in.
        waitUpTo(40, "the three figures", () -> start.isEnabled() && text(test, "uplText").endsWith("Mbps"));
        // The host is the logged-in server (the "url" setting, the panel on this machine).
        assertTrue(text(test, "tvHostLocation"), text(test, "tvHostLocation").contains("127.0.0.1"));
        // The unit suffixes are removed before parsing, so a field still holding a placeholder
        // throws NumberFormatException and fails the test.
        double ping = Double.parseDouble(text(test, "pingText").replace(" ms", ""));
        double download = Double.parseDouble(text(test, "downText").replace(" Mbps", ""));
        double upload = Double.parseDouble(text(test, "uplText").replace(" Mbps", ""));
        assertTrue("ping " + ping, ping >= 0 && ping < 5000);
        assertTrue("download " + download, download > 0);
        assertTrue("upload " + upload, upload > 0);
    }

    @Test
    public void updateCheckShowsWhatItsSourceAnswers() throws Exception {
        loginAlice();
        // The update source's setting points at the panel's store page (version 1.2 in panel.txt).
        AppPreferences.editor.putString("update_url", panel + "/store/apps/details?id=com.velbevel.cineplay&hl=en").commit();
        AppUpdateActivity update = open(AppUpdateActivity.class);
        waitUpTo(10, "the answer", () -> text(update, "textDescription").contains("1.2"));
        assertEquals("Version 1.2 is available.", text(update, "textDescription"));
        assertEquals(update.getString(R.string.update), text(update, "buttonPositive"));
        // The installed version name that the test's package reports, kept here until the last
        // part of the test changes it.
        assertEquals("1.0", text(update, "tvAppVersion"));

        // A source that cannot be read: the screen says that the check failed.
        AppPreferences.editor.putString("update_url", panel + "/store/apps/none").commit();
        // A new screen is opened after each setting change, because each one reads update_url when
        // it starts.
        AppUpdateActivity failed = open(AppUpdateActivity.class);
        waitUpTo(10, "the failure", () -> text(failed, "textDescription").startsWith("The update check failed"));

        // Installed at the store's version: no update is offered.
        Shadows.shadowOf(update.getPackageManager()).getInternalMutablePackageInfo(update.getPackageName()).versionName = "1.2";
        AppPreferences.editor.putString("update_url", panel + "/store/apps/details?id=com.velbevel.cineplay&hl=en").commit();
        AppUpdateActivity latest = open(AppUpdateActivity.class);
        waitUpTo(10, "the answer", () -> text(latest, "textDescription").equals("Version 1.2 is the latest version."));
        // With nothing newer, the positive button offers a new check instead of an update.
        assertEquals(latest.getString(R.string.check_update), text(latest, "buttonPositive"));
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheUpdateCheckAndOtherApps() throws Exception {
        loginAlice();
        AboutActivity about = open(AboutActivity.class);
        assertEquals("Version 1.0", text(about, "tvAppVersion"));
        List<String> texts = screenTexts(about);
        // The four entries of the about list, read from the laid-out screen.
        assertTrue(texts.toString(), texts.containsAll(List.of(about.getString(R.string.check_update), about.getString(R.string.other_application), "Share", "Rate")));
        // The foot's buttons, which nothing handles, are not shown.
        for (String button : List.of("button_check_update", "button_help", "button_rate", "button_share")) {
            assertFalse(button, TestApp.view(about, button).isShown());
        }
        RecyclerView items = TestApp.view(about, "recyclerView");
        // Row 0 opens the update check and row 1 opens other apps; only the started intents are
        // checked, and then the second one is opened.
        items.getChildAt(0).performClick();
        assertEquals(AppUpdateActivity.class.getName(), Shadows.shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        items.getChildAt(1).performClick();
        Intent other = Shadows.shadowOf(about).getNextStartedActivity();
        OtherAppActivity apps = open(OtherAppActivity.class, other);
        // The whole screen's texts in view order: a heading, then each listed app's name followed
        // by its install button.
        assertEquals("[Other applications, Personal diary, Install, Media player, Install, CinePlay, Install]", screenTexts(apps).toString());
    }

    @Test
    public void sportsGuideVpnFormAndPortScreenOpenWithTheirViews() throws Exception {
        loginAlice();
        WebViewActivity guide = open(WebViewActivity.class);
        WebView web = TestApp.view(guide, "webView");
        // The shadowed WebView records the last url passed to it, so the loaded address can be
        // compared without a network.
        assertEquals(WebViewActivity.SPORTS_GUIDE_URL, Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(guide.getString(R.string.sport_guides), text(guide, "tvTitle"));

        VPNConnectActivity vpn = open(VPNConnectActivity.class);
        List<String> form = screenTexts(vpn);
        // The VPN form must show its choice, file and button labels, and the three input fields
        // must exist by id.
        assertTrue(form.toString(), form.containsAll(List.of("Yes", "No", "Private key", "Certificate file", "Select file", "Save", "Cancel", "OK")));
        assertNotNull(TestApp.view(vpn, "editTextUrl"));
        assertNotNull(TestApp.view(vpn, "editTextUsername"));
        assertNotNull(TestApp.view(vpn, "editTextPassword"));

        PortActivity port = open(PortActivity.class);
        // PortActivity is only checked to build and to have a content view.
        assertNotNull(port.findViewById(android.R.id.content));
    }

    @Test
    public void localMediaIsRefusedByTheCheckAndItsScreenShowsWhy() throws Exception {
        // The app's own path through the c_2.q() gate: the local media screen gives way to the
        // refusal screen.
        MainActivity media = open(MainActivity.class);
        // The start check refuses during setup, so the activity is already finishing and has
        // started its refusal screen.
        assertTrue(media.isFinishing());
        // The refusal screen is built from the intent the media screen started, so open() also
        // checks that its target is Check123Activity.
        Check123Activity refusal = open(Check123Activity.class, Shadows.shadowOf(media).getNextStartedActivity());
        assertFalse(text(refusal, "tvCheckFailed").isEmpty());
        assertEquals("https://play.google.com/store/apps/details?id=com.velbevel.cineplay&hl=en", text(refusal, "tvAppLink"));
    }
}
