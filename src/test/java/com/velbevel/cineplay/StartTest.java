/*
 * Starts the app as the platform would by resolving its only MAIN/LAUNCHER activity, and checks
 * that on a first run it starts WelcomeActivity and finishes itself. It then clicks each of
 * Welcome's four buttons, checking the button's visibility, its text and the activity it starts.
 * The launch goes through TestApp.launch, so the status workers have finished and "isActive" is
 * set before the launcher's own started activity is read.
 */
package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.EnterActivity;
import com.velbevel.devplayer.activities.M3uLogActivity;
import com.velbevel.devplayer.activities.WelcomeActivity;
import com.velbevel.devplayer.vpn.activties.VPNConnectActivity;
import com.velbevel.ndplayer.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/**
 * The start: the manifest's launcher, on a first run (no saved login), opens the Welcome screen,
 * whose four buttons open the Xtream login, the playlist login, the local media and the VPN
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensWelcomeAndEachChoiceItsScreen() throws Exception {
        // Under Robolectric this is the manifest's application class; the second check shows that
        // AppActivity.instance was set to this same object when the application was created.
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppActivity);
        assertTrue(AppActivity.instance == app);

        // Restricting the query to the app's own package keeps activities of other packages out,
        // and exactly one match makes the launcher class unambiguous.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        // asSubclass throws ClassCastException if the manifest's launcher entry names a class that
        // is not an Activity.
        Class<? extends Activity> launcherClass = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);

        Activity splash = TestApp.launch(launcherClass, launcher);
        // Runs the tasks already queued on the main looper, so that a start the launcher posted is
        // recorded before the next line reads it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees a
        // start only once.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // setup() drives the activity through create, start and resume and makes it visible, so
        // findViewById and isShown work on its window.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // What the screen holds, for the README's start command.
        System.out.println("Screen " + welcome.getClass().getSimpleName() + ": " + TestApp.texts(welcome.getWindow().getDecorView()));
        // Each row holds the button's id name, its expected text and the activity class it must
        // start; two of the texts are literals, so a change to those layout strings fails this
        // test.
        String[][] choices = {
                {"tvLoginWithXtreamCodeApi", app.getString(R.string.login_with_username_and_password), EnterActivity.class.getName()},
                {"tvLoadYourPlaylistUrl", "Load your playlist URL", M3uLogActivity.class.getName()},
                {"tvLocalMedia", app.getString(R.string.android_local_media), MainActivity.class.getName()},
                {"buttonVpn", "VPN", VPNConnectActivity.class.getName()},
        };
        for (String[] choice : choices) {
            // getIdentifier gives 0 for an unknown name, and the lookup then yields null, which
            // the next assert reports under the id name.
            int id = app.getResources().getIdentifier(choice[0], "id", app.getPackageName());
            Button button = welcome.findViewById(id);
            assertNotNull(choice[0], button);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals(choice[1], button.getText().toString());
            // performClick returns true only when the button has a click listener, so a button
            // without one fails here.
            assertTrue(button.performClick());
            // Only this click's intent is taken off the queue, so each pass checks the start
            // caused by its own button.
            Intent opened = Shadows.shadowOf(welcome).getNextStartedActivity();
            assertNotNull(choice[0], opened);
            assertEquals(choice[2], opened.getComponent().getClassName());
        }
    }
}
