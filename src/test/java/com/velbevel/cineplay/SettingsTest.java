/*
 * Exercises the settings screens under Robolectric: each test logs a profile in through TestApp,
 * imports the panel's categories, opens a screen with the intent its menu sends, changes something
 * through its widgets, and checks both the stored value in AppPreferences or a database from
 * TestApp.component() and a freshly opened screen that reads it back. Screens read stored state
 * only when created, so each second instance is opened after the change. The helpers open
 * activities and drain the main looper, lay windows out at 1080 by 1920 so lists bind their rows,
 * gather views of a type depth-first, and press a dialog's positive button whatever kind of dialog
 * it is. The longer tests follow a parental lock from launch through the dashboard, the clear-data
 * screen, and a backup restored into an app whose data was cleared.
 */
package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;
import com.velbevel.devplayer.activities.AppLanguageActivity;
import com.velbevel.devplayer.activities.BackUpActivity;
import com.velbevel.devplayer.activities.ClearActivity;
import com.velbevel.devplayer.activities.ParentalControlActivity;
import com.velbevel.devplayer.activities.PlayerSelectionActivity;
import com.velbevel.devplayer.activities.SettingActivity;
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity;
import com.velbevel.devplayer.activities.ThemeActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.models.StreamDataModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.database.ExternalPlayerDatabase;
import app.database.MultiUserDatabase;
import app.database.ParentalControlsDatabase;
import app.database.RecentWatchDatabase;
import app.database.StreamDatabase;
import app.database2.LoginRepository;
import app.net.HttpClientFactory;
import app.net.XtreamApi;
import app.prefs.AppPreferences;
import retrofit2.Response;

/**
 * Settings, from the screens that the Dashboard's menu opens (each with the intent that the menu
 * sends), with Alice's profile saved by the app's login against the panel stand-in: settings,
 * player choice, external players, language, theme, parental control, clear, backup and restore.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static String panel;

    /**
     * TestApp.panelUrl() is called once before any test in the class, and its value is kept in
     * panel.
     */
    @BeforeClass
    public static void startPanel() throws Exception {
        panel = TestApp.panelUrl();
    }

    /** Logs a user in through the app's LoginRepository (as DataLayerTest) and imports the panel's categories. */
    private static MultiUserDBModel login(String name, String user, String password) throws Exception {
        // TestApp.login must leave the profile stored in MultiUserDatabase; the helper then
        // imports the categories for the signed-in user.
        MultiUserDBModel profile = TestApp.login(name, user, password);
        assertTrue(((MultiUserDatabase) TestApp.component().multiUserDatabaseProvider.get()).exists(profile));
        StreamDatabase streams = (StreamDatabase) TestApp.component().streamDatabaseProvider.get();
        // The panel URL is the one login saved in the "url" preference.
        XtreamApi service = HttpClientFactory.create(AppPreferences.getString("url", "")).getService();
        // Each pair is the app's category kind and the panel API action that lists categories of
        // that kind.
        String[][] kinds = {{"live", "get_live_categories"}, {"movie", "get_vod_categories"}, {"series", "get_series_categories"}};
        for (String[] kind : kinds) {
            Response<ArrayList<CategoryModel>> answer = TestApp.await(c -> service.getCategories(user, password, kind[1], c));
            // The import's result is not checked here; tests that depend on categories check what
            // they show.
            streams.addAllCategories(kind[0], answer.body(), false);
        }
        return profile;
    }

    /** Opens a screen with the intent that the app's menu sends. */
    private static <T extends Activity> T open(Class<T> screen) {
        // setup() brings the activity to resumed; draining the main looper then runs the loads the
        // screen posted while starting.
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Opens an intent captured from another screen, asserting it exists and targets the expected
     * class, so a screen that started something else fails here.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Lays a window out at a phone's size, so that lists create their rows. */
    private static View layout(View root) {
        // EXACTLY measure specs force a 1080 by 1920 window, large enough for the lists in these
        // tests to bind their rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * Pre-order collection of every view of the given kind under view, view itself included; the
     * order of the result follows the layout tree.
     */
    private static <T extends View> List<T> all(View view, Class<T> kind) {
        List<T> found = new ArrayList<>();
        if (kind.isInstance(view)) {
            found.add(kind.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), kind));
            }
        }
        return found;
    }

    private static void clickPositive(Dialog dialog) {
        assertNotNull(dialog);
        // AppCompat and platform alert dialogs expose their positive button through getButton; the
        // app's own dialogs use a layout with R.id.buttonPositive.
        View button = dialog instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE)
                : dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE)
                : dialog.findViewById(R.id.buttonPositive);
        // The click must reach a listener, and the main looper is drained so the work it posts has
        // run when the helper returns.
        assertTrue(button.performClick());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void settingsChangedOnTheScreenReadBackAfterItReopens() throws Exception {
        login("Alice", "alice", "alice123");
        SettingActivity settings = open(SettingActivity.class);
        CheckBox hideFavLive = TestApp.view(settings, "checkboxFavLive");
        RadioButton clock24 = TestApp.view(settings, "radio24");
        EditText userAgent = TestApp.view(settings, "editTextUserAgent");
        Button save = TestApp.view(settings, "buttonUserAgentSave");
        // Defaults of a new profile: favourites shown, 12-hour clock and the user agent "CPP".
        assertFalse(hideFavLive.isChecked());
        assertFalse(clock24.isChecked());
        assertEquals("CPP", userAgent.getText().toString());

        hideFavLive.performClick();
        clock24.performClick();
        userAgent.setText("");
        save.performClick();
        // An empty user agent is refused with the required message; String.valueOf makes a missing
        // error read "null".
        assertEquals(settings.getString(R.string.required), String.valueOf(userAgent.getError()));
        userAgent.setText("CinePlay/2");
        // Only the save button stores the user agent; the checkbox and radio button are stored by
        // their clicks, as the reopened screen shows.
        save.performClick();

        SettingActivity again = open(SettingActivity.class);
        assertTrue(((CheckBox) TestApp.view(again, "checkboxFavLive")).isChecked());
        assertTrue(((RadioButton) TestApp.view(again, "radio24")).isChecked());
        assertFalse(((RadioButton) TestApp.view(again, "radio12")).isChecked());
        assertEquals("CinePlay/2", ((EditText) TestApp.view(again, "editTextUserAgent")).getText().toString());
        // The live box writes the live key only; the movie box beside it keeps its value.
        assertTrue(AppPreferences.getBoolean("hideFavLive", false));
        assertFalse(AppPreferences.getBoolean("hideFavMovie", false));
        assertFalse(((CheckBox) TestApp.view(again, "checkboxFavMovie")).isChecked());
    }

    @Test
    public void aPlayerIsChosenForEachKindOfContent() throws Exception {
        login("Alice", "alice", "alice123");
        PlayerSelectionActivity screen = open(PlayerSelectionActivity.class);
        Spinner live = TestApp.view(screen, "spinnerLive");
        Spinner movie = TestApp.view(screen, "spinnerMovie");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < movie.getAdapter().getCount(); i++) {
            names.add(String.valueOf(movie.getAdapter().getItem(i)));
        }
        // Four choices in this order, so index 0 is "Native Player" and index 3 is the fourth
        // entry.
        assertEquals("[Native Player, Default Player, MX Player, VLC Player]", names.toString());
        // New profiles start with different defaults for live and movie content.
        assertEquals("Default Player", live.getSelectedItem());
        assertEquals("Native Player", movie.getSelectedItem());

        live.setSelection(0);
        movie.setSelection(3);
        // A spinner's selection listener runs only after a layout pass, so the window is laid out
        // and the looper drained before the preferences are read.
        layout(screen.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
        // A movie choice stores an application package; the live choice of "Native Player" stores
        // that display name in the package key.
        assertEquals("org.videolan.vlc", AppPreferences.getString("Movie_player_package_name", ""));
        assertEquals("Native Player", AppPreferences.getString("live_player_package_name", ""));

        PlayerSelectionActivity again = open(PlayerSelectionActivity.class);
        assertEquals("Native Player", ((Spinner) TestApp.view(again, "spinnerLive")).getSelectedItem());
        assertEquals("VLC Player", ((Spinner) TestApp.view(again, "spinnerMovie")).getSelectedItem());
        // The series spinner, untouched, keeps its default.
        assertEquals("Native Player", ((Spinner) TestApp.view(again, "spinnerSeries")).getSelectedItem());

        // The app bar's action opens the list of installed players to add one.
        View add = TestApp.view(again, "llAction");
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        // The action only starts the list screen; the test checks the started intent without
        // opening it.
        assertEquals(ShowExternalPlayerListActivity.class.getName(), Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInstalledVideoAppIsAddedAsExternalPlayerAndRemoved() throws Exception {
        login("Alice", "alice", "alice123");
        Context app = RuntimeEnvironment.getApplication();
        // An installed video app, as the package manager reports it.
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.videoapp";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Video App";
        packages.installPackage(info);
        ComponentName player = new ComponentName(info.packageName, info.packageName + ".PlayActivity");
        packages.addActivityIfNotPresent(player);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("video/*");
        packages.addIntentFilterForActivity(player, filter);

        AddedExternalPlayerActivity added = open(AddedExternalPlayerActivity.class);
        View addView = TestApp.view(added, "addPlayerView");
        // The add control becomes visible once the saved players have loaded.
        TestApp.waitFor("the saved players", () -> addView.getVisibility() == View.VISIBLE);
        addView.performClick();
        // The list screen is opened with the exact intent the add control started.
        ShowExternalPlayerListActivity list = open(ShowExternalPlayerListActivity.class, Shadows.shadowOf(added).getNextStartedActivity());
        RecyclerView apps = TestApp.view(list, "recyclerView");
        // Laying out inside the wait condition repeats the layout on each poll, so rows that
        // arrive asynchronously get bound; layout never returns null.
        TestApp.waitFor("the installed video apps", () -> layout(list.getWindow().getDecorView()) != null && apps.getChildCount() > 0);
        // A row shows the app's label followed by its package name.
        assertEquals("[Video App, com.example.videoapp]", TestApp.texts(apps).toString());
        apps.getChildAt(0).performClick();
        clickPositive(ShadowDialog.getLatestDialog());
        // After confirming, the list screen finishes once the player has been saved.
        TestApp.waitFor("the player saved", list::isFinishing);
        ExternalPlayerDatabase database = (ExternalPlayerDatabase) TestApp.component().externalPlayerDatabaseProvider.get();
        assertTrue(database.isPlayerInstalled("com.example.videoapp"));

        AddedExternalPlayerActivity again = open(AddedExternalPlayerActivity.class);
        RecyclerView players = TestApp.view(again, "recyclerView");
        // Reopened, the saved players list holds exactly the one added player.
        TestApp.waitFor("the added player listed", () -> layout(again.getWindow().getDecorView()) != null && players.getChildCount() == 1);
        assertEquals("[Video App, com.example.videoapp]", TestApp.texts(players).toString());
        players.getChildAt(0).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup menu's click listener is called directly with the delete item, since the
        // shadow menu has no window to tap.
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete));
        ShadowLooper.idleMainLooper();
        clickPositive(ShadowDialog.getLatestDialog());
        TestApp.waitFor("the player removed", () -> !database.isPlayerInstalled("com.example.videoapp"));
        // The wait lays the window out on every poll until the label has left the list.
        TestApp.waitFor("the list emptied", () -> TestApp.texts(layout(again.getWindow().getDecorView())).indexOf("Video App") < 0);
    }

    @Test
    public void aPickedLanguageIsSavedAndShowsOnTheNextScreen() throws Exception {
        login("Alice", "alice", "alice123");
        AppLanguageActivity languages = open(AppLanguageActivity.class);
        // Language options are found by their label, so the test does not depend on the order of
        // the buttons.
        List<RadioButton> buttons = all(languages.getWindow().getDecorView(), RadioButton.class);
        RadioButton french = null;
        for (RadioButton button : buttons) {
            if (button.getText().toString().equals("Français")) {
                french = button;
            }
        }
        assertNotNull(french);
        assertFalse(french.isChecked());
        french.performClick();
        // Picking the language stores its code at once, without a save button.
        assertEquals("fr", AppPreferences.getString("language", ""));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Français"));

        AppLanguageActivity again = open(AppLanguageActivity.class);
        for (RadioButton button : all(again.getWindow().getDecorView(), RadioButton.class)) {
            // On reopening, each button is checked only when it is the saved language; the label
            // is the failure message.
            assertEquals(button.getText().toString(), button.getText().toString().equals("Français"), button.isChecked());
        }
        // The login screen applies the saved language to its resources before it shows.
        Activity next = open(com.velbevel.devplayer.activities.EnterActivity.class);
        assertEquals("fr", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aPickedThemeIsSavedAndShowsOnTheNextScreen() throws Exception {
        login("Alice", "alice", "alice123");
        ThemeActivity themes = open(ThemeActivity.class);
        // Theme 4 is the default; getInt below defaults to 4, so a theme that was never stored
        // would fail the assertion for 2.
        assertTrue(((RadioButton) TestApp.view(themes, "radioTheme4")).isChecked());
        ((RadioButton) TestApp.view(themes, "radioTheme2")).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, AppPreferences.getInt("themes", 4));

        ThemeActivity again = open(ThemeActivity.class);
        assertTrue(((RadioButton) TestApp.view(again, "radioTheme2")).isChecked());
        assertFalse(((RadioButton) TestApp.view(again, "radioTheme4")).isChecked());
    }

    @Test
    public void parentalPasswordIsSetACategoryLockedAndThePasswordChanged() throws Exception {
        login("Alice", "alice", "alice123");
        ParentalControlsDatabase parental = (ParentalControlsDatabase) TestApp.component().parentalControlsDatabaseProvider.get();
        ParentalControlActivity screen = open(ParentalControlActivity.class);
        // With no password stored yet, the screen opens by asking for a new password and its
        // confirmation in an alert dialog.
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        List<EditText> fields = all(ask.getWindow().getDecorView(), EditText.class);
        assertEquals(2, fields.size());
        fields.get(0).setText("2468");
        fields.get(1).setText("2469");
        clickPositive(ask);
        // Mismatched entries put the mismatch error on the confirmation field, keep the dialog
        // open and store nothing.
        assertEquals(screen.getString(R.string.mismatch), String.valueOf(fields.get(1).getError()));
        assertTrue(ask.isShowing());
        assertEquals("", parental.getPassword());
        fields.get(1).setText("2468");
        clickPositive(ask);
        assertFalse(ask.isShowing());
        assertEquals("2468", parental.getPassword());

        // The movie tab lists the movie categories; a tap locks one.
        RecyclerView movies = (RecyclerView) TestApp.view(screen, "recyclerView");
        // The first tab lists movie categories; Action and Comedy carry ids 10 and 11.
        TestApp.waitFor("the movie categories", () -> layout(screen.getWindow().getDecorView()) != null && movies.getChildCount() >= 2);
        assertEquals("[Action, Comedy]", TestApp.texts(movies).toString());
        assertFalse(parental.isCategoryBlocked("movie", "10"));
        // Tapping a row locks its category; the other stays unlocked.
        movies.getChildAt(0).performClick();
        TestApp.waitFor("the category locked", () -> parental.isCategoryBlocked("movie", "10"));
        assertFalse(parental.isCategoryBlocked("movie", "11"));

        // The last tab changes the password: the old one must be right.
        ViewPager pager = TestApp.view(screen, "viewPager");
        // The last page of the pager changes the password.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        ShadowLooper.idleMainLooper();
        layout(screen.getWindow().getDecorView());
        EditText old = TestApp.view(screen, "etOldPassword");
        EditText fresh = TestApp.view(screen, "etNewPassword");
        EditText confirm = TestApp.view(screen, "etConfirmPassword");
        old.setText("1111");
        fresh.setText("1357");
        confirm.setText("1357");
        // The update button is looked up beside the old-password field rather than in the whole
        // activity, so this page's button is pressed.
        View update = ((View) old.getParent()).findViewById(R.id.buttonPositive);
        update.performClick();
        ShadowLooper.idleMainLooper();
        // A wrong old password gets its error and leaves the stored password unchanged.
        assertEquals(screen.getString(R.string.invalid_password), String.valueOf(old.getError()));
        assertEquals("2468", parental.getPassword());
        old.setText("2468");
        update.performClick();
        TestApp.waitFor("the new password", () -> "1357".equals(parental.getPassword()));
        // Changing the password keeps the category locks.
        assertTrue(parental.isCategoryBlocked("movie", "10"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w540dp-h2000dp")
    public void aLockedCategoryAsksForThePasswordOnHomeAndLeavesTheMoviesTabWhileTheAppRuns() throws Exception {
        login("Alice", "alice", "alice123");
        // Marks the profile as logged in, so the splash screen starts the dashboard, as the open
        // call below checks.
        AppPreferences.putBoolean("userLogin", true);
        StreamDatabase streams = TestApp.streamsBehindCheck();
        XtreamApi service = HttpClientFactory.create(AppPreferences.getString("url", "")).getService();
        for (String[] kind : new String[][]{{"movie", "get_vod_streams"}, {"series", "get_series"}}) {
            Response<ArrayList<StreamDataModel>> items = TestApp.await(c -> service.getStreams("alice", "alice123", kind[1], null, c));
            // Movie and series streams are stored, so the dashboard and its banner have content.
            assertTrue(streams.addAllStreamData2(items.body(), kind[0], false));
        }
        // The password and the locked Drama series category, as the parental control screen stores them.
        ParentalControlsDatabase parental = (ParentalControlsDatabase) TestApp.component().parentalControlsDatabaseProvider.get();
        // A model carrying only a password, inserted with true, is the password record; the model
        // inserted with false is a locked category.
        CategoryModel password = new CategoryModel();
        password.setPassword("2468");
        assertTrue(parental.insert(password, true));
        CategoryModel drama = new CategoryModel();
        drama.setCategoryId("20");
        drama.setCategoryType("series");
        drama.setCategoryName("Drama");
        assertTrue(parental.insert(drama, false));
        // Process-wide static state that an earlier test may have left is reset, and the selected
        // tab goes back to index 0.
        com.google.android.material.internal.AppUtils.resetAllData();
        state.AppState.selectedTab = 0;

        // From the launcher to Home, whose banner still offers the series of the locked category.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), com.velbevel.devplayer.activities.SplashActivity.class.getName());
        // The splash screen is started with the launcher's own intent; the intent it starts next
        // opens the dashboard.
        Activity splash = TestApp.launch(com.velbevel.devplayer.activities.SplashActivity.class, launcher);
        Activity home = open(com.velbevel.devplayer.activities.DashboardActivity.class, Shadows.shadowOf(splash).getNextStartedActivity());
        ViewPager banner = TestApp.view(home, "viewPager");
        // The banner fills asynchronously; the wait needs the series of the locked category among
        // its pages.
        TestApp.waitFor("the banner", () -> banner.getAdapter() != null
                && ((app.adapters.BackdropPagerAdapter) banner.getAdapter()).backdropList.stream().anyMatch(s -> "City Lights".equals(((StreamDataModel) s).getName())));
        List<?> pages = ((app.adapters.BackdropPagerAdapter) banner.getAdapter()).backdropList;
        for (int i = 0; i < pages.size(); i++) {
            if ("City Lights".equals(((StreamDataModel) pages.get(i)).getName())) {
                // The banner moves to that series' page without animation, so the page is current
                // at once.
                banner.setCurrentItem(i, false);
            }
        }
        ShadowLooper.idleMainLooper();
        // The page is a direct child of the banner whose texts include the series name; its info
        // area is the control that opens the series.
        View info = all(banner, ViewGroup.class).stream().filter(p -> p.getParent() == banner && TestApp.texts(p).contains("City Lights"))
                .findFirst().get().findViewById(R.id.layoutInfo);

        // A wrong password gets its message and opens nothing.
        info.performClick();
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        all(ask.getWindow().getDecorView(), EditText.class).get(0).setText("1111");
        clickPositive(ask);
        // A wrong password shows a toast and starts no activity.
        assertEquals(home.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        // The right one opens the series.
        info.performClick();
        ask = ShadowAlertDialog.getLatestAlertDialog();
        all(ask.getWindow().getDecorView(), EditText.class).get(0).setText("2468");
        clickPositive(ask);
        Intent opened = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(com.velbevel.devplayer.activities.SeriesDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The right password opens the series screen with the chosen series as its model.
        assertEquals("City Lights", ((StreamDataModel) opened.getParcelableExtra("model")).getName());

        // A movie category locked while the app runs leaves the Movies tab when it shows again.
        app.ui.binding.DashboardBottomBarBinding bar = ((app.ui.binding.ContentNewDashboardBinding) ((com.velbevel.devplayer.activities.DashboardActivity) home).getBinding()).bottomBar;
        bar.llMovies.performClick();
        // The Movies tab shows both movie categories before any movie category is locked.
        TestApp.waitFor("movies", () -> TestApp.texts(home.getWindow().getDecorView()).containsAll(List.of("Action", "Comedy")));
        // The password now exists, so the parental screen asks for it first, in a dialog with one
        // field.
        ParentalControlActivity screen = open(ParentalControlActivity.class);
        ask = ShadowAlertDialog.getLatestAlertDialog();
        all(ask.getWindow().getDecorView(), EditText.class).get(0).setText("2468");
        clickPositive(ask);
        RecyclerView movies = (RecyclerView) TestApp.view(screen, "recyclerView");
        TestApp.waitFor("the movie categories", () -> layout(screen.getWindow().getDecorView()) != null && movies.getChildCount() >= 2);
        movies.getChildAt(0).performClick();
        TestApp.waitFor("the category locked", () -> parental.isCategoryBlocked("movie", "10"));
        // The tab drops its cached list when it resumes after the change; the next time, the lock holds.
        for (int i = 0; i < 2; i++) {
            bar.llHome.performClick();
            ShadowLooper.idleMainLooper();
            bar.llMovies.performClick();
            TestApp.waitFor("movies again", () -> TestApp.texts(home.getWindow().getDecorView()).contains("Comedy"));
        }
        assertFalse(TestApp.texts(home.getWindow().getDecorView()).contains("Action"));
    }

    @Test
    public void clearEmptiesTheCacheTheWatchHistoryAndTheFavourites() throws Exception {
        login("Alice", "alice", "alice123");
        Context app = RuntimeEnvironment.getApplication();
        // A 3 KB file in the cache folder gives the size the clear screen must report.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "posters.bin"))) {
            out.write(new byte[3 * 1024]);
        }
        // Two movies that Alice watched, stored as the player stores them.
        RecentWatchDatabase recent = (RecentWatchDatabase) TestApp.component().recentWatchDatabaseProvider.get();
        // The user id is the one login stored; "-1" is only the lookup's default.
        String userId = AppPreferences.getString("userId", "-1");
        for (String id : new String[]{"201", "202"}) {
            StreamDataModel movie = new StreamDataModel();
            movie.setStreamId(id);
            movie.setName("Movie " + id);
            movie.setStreamType("movie");
            // Rows are written straight into the recent-watches table, in the form
            // RecentWatchDatabase.streamToValues gives.
            recent.getWritableDatabase().insert("table_recent_watches", null, RecentWatchDatabase.streamToValues(movie, userId));
        }
        assertEquals(2, recent.getRecentWatches("movie").size());
        // A favourite, behind StreamDatabase's enabled check where the test begins.
        StreamDatabase streams = TestApp.streamsBehindCheck();
        favourite(streams, "201", "Highway Run");

        ClearActivity clear = open(ClearActivity.class);
        TextView size = TestApp.view(clear, "textCacheSize");
        // startsWith allows the label to carry more text after the size.
        assertTrue(size.getText().toString(), size.getText().toString().startsWith("3 Kb"));
        // Glide's and Picasso's disk caches, folders that they fill while the app runs.
        for (String folder : new String[]{"image_manager_disk_cache", "picasso-cache"}) {
            File dir = new File(app.getCacheDir(), folder);
            assertTrue(dir.mkdirs() && new File(dir, "0.tmp").createNewFile());
        }
        ((View) TestApp.view(clear, "buttonClearCache")).performClick();
        assertTrue(size.getText().toString(), size.getText().toString().startsWith("0 Kb"));
        // Clearing must remove the folders too, since the cache folder must end with no entries.
        assertEquals(0, app.getCacheDir().list().length);

        RecyclerView options = TestApp.view(clear, "recyclerView");
        layout(clear.getWindow().getDecorView());
        clickOption(options, clear.getString(R.string.delete_movie_watch));
        TestApp.waitFor("the movie history cleared", () -> recent.getRecentWatches("movie").isEmpty());
        // Clearing the movie history leaves the movie favourites alone.
        assertEquals("[Highway Run]", favourites(streams).toString());
        clickOption(options, clear.getString(R.string.delete_movie_fav));
        TestApp.waitFor("the movie favourites cleared", () -> favourites(streams).isEmpty());
    }

    /** Taps the clear-data row with the given title and confirms. */
    private static void clickOption(RecyclerView options, String title) {
        // Finds the row by its title, clicks the first view under it, in pre-order, that has a
        // click listener, then confirms the dialog.
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i);
            if (TestApp.texts(row).contains(title)) {
                all(row, View.class).stream().filter(View::hasOnClickListeners).findFirst().get().performClick();
                clickPositive(ShadowDialog.getLatestDialog());
                return;
            }
        }
        // A missing title fails with every text of the options list.
        throw new AssertionError(title + " not in " + TestApp.texts(options));
    }

    /** A favourite of the logged-in user, stored as the app's favourite toggle stores it. */
    private static void favourite(StreamDatabase streams, String id, String name) {
        StreamDataModel movie = new StreamDataModel();
        movie.setStreamId(id);
        movie.setName(name);
        movie.setStreamType("movie");
        ArrayList<StreamDataModel> list = new ArrayList<>();
        list.add(movie);
        // Stored with the "favourite" type through the same batch method used for streams.
        assertTrue(streams.addAllStreamData2(list, "favourite", false));
    }

    private static List<String> favourites(StreamDatabase streams) {
        List<String> names = new ArrayList<>();
        // Reads favourites of every category and kind; the names are sorted so the comparisons do
        // not depend on stored order.
        for (StreamDataModel model : streams.queryStreams("all", "favourite", "all")) {
            names.add(model.getName());
        }
        names.sort(null);
        return names;
    }

    @Test
    public void aBackupRestoresTwoProfilesAndTheirFavouritesIntoAClearedApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        login("Alice", "alice", "alice123");
        // The favourites live behind StreamDatabase's enabled check (GUIDE.md); the test begins
        // behind it with its own call, after each login (a login recreates the stream tables).
        favourite(TestApp.streamsBehindCheck(), "201", "Highway Run");
        login("Bob", "bob", "bob123");
        StreamDatabase streams = TestApp.streamsBehindCheck();
        favourite(streams, "203", "Plan B Wedding");
        MultiUserDatabase users = (MultiUserDatabase) TestApp.component().multiUserDatabaseProvider.get();
        assertEquals(2, users.getAllUsers().size());
        // favourites() returns both profiles' entries, so both favourites are read through the
        // second profile's handle.
        assertEquals("[Highway Run, Plan B Wedding]", favourites(streams).toString());

        // The device's Documents folder, where the backup goes; the user allows media access.
        File documents = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS);
        documents.mkdirs();
        assertTrue(documents.isDirectory());
        Shadows.shadowOf((android.app.Application) app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        // The "BackUp" action opens the screen in backup mode; "restore" opens the same screen for
        // restoring.
        BackUpActivity backup = open(BackUpActivity.class, new Intent(app, BackUpActivity.class).setAction("BackUp"));
        ((CheckBox) TestApp.view(backup, "checkboxFavorite")).performClick();
        ((View) TestApp.view(backup, "buttonPositive")).performClick();
        File folder = new File(com.google.android.material.internal.k_2.G());
        // The backup folder, given by k_2.G(), must hold exactly one file once the backup is
        // written.
        TestApp.waitFor("the backup file", () -> folder.listFiles() != null && folder.listFiles().length == 1);
        File file = folder.listFiles()[0];
        // The backup file's name starts with "backup" and ends with ".dev", and the toast names
        // it.
        assertTrue(file.getName(), file.getName().startsWith("backup") && file.getName().endsWith(".dev"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(file.getName()));

        // Restore, as the profile list sends it: the file is picked, the app's data is cleared,
        // then the chosen parts come back.
        BackUpActivity restore = open(BackUpActivity.class, new Intent(app, BackUpActivity.class).setAction("restore"));
        ((CheckBox) TestApp.view(restore, "checkboxFavorite")).performClick();
        ((View) TestApp.view(restore, "btnBrowse")).performClick();
        // Browsing starts a content picker for a result; the test returns the backup file's URI as
        // the picked result.
        Intent pick = Shadows.shadowOf(restore).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Shadows.shadowOf(restore).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        // The clear runs off the main thread; the favourites' table is recreated behind the
        // enabled check, where the test begins again with its own call.
        for (int i = 0; i < 100 && !users.getAllUsers().isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(users.getAllUsers().isEmpty());
        // After the clear and before the restore ends, no favourites remain.
        assertEquals("[]", favourites(TestApp.streamsBehindCheck()).toString());
        // The restore screen finishes once the chosen parts are back.
        TestApp.waitFor("the restore", restore::isFinishing);
        List<String> names = new ArrayList<>();
        for (MultiUserDBModel user : users.getAllUsers()) {
            names.add(user.getName() + "/" + user.getP1());
        }
        // Both profiles come back in this order.
        assertEquals("[Alice/alice, Bob/bob]", names.toString());
        // The favourites restored for both profiles are read through the handle kept from before
        // the clear.
        assertEquals("[Highway Run, Plan B Wedding]", favourites(streams).toString());
    }
}
