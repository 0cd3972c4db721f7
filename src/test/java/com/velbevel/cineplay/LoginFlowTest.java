/*
 * Drives the app's Xtream login end to end under Robolectric, from the launcher through the
 * import, the profiles screen and the account screen, against a panel server whose address is read
 * once before any test. Each step builds the next activity from the intent the previous one
 * started. The main looper is idled where work is posted, and TestApp.waitFor polls where work
 * finishes off the main thread. The helpers chain: openLogin gives the login screen, logIn submits
 * it and returns the next intent, and runImport runs that import and returns the intent after it.
 * Results are checked through stored profiles, stored categories, visible texts and toasts.
 */
package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.activities.AccountInfoActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.EditProfileActivity;
import com.velbevel.devplayer.activities.EnterActivity;
import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.activities.WelcomeActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.MultiUserDBModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.database.MultiUserDatabase;
import app.database.StreamDatabase;
import app.prefs.AppPreferences;

/**
 * The Xtream login from the app's start against the panel stand-in (stubs/panel): the Welcome
 * screen's login opens EnterActivity, where the form is typed and the panel answers; a good login
 * stores the profile and opens the import, which stores the panel's categories and opens the
 * Dashboard. The profiles screen lists, adds, switches, edits and deletes profiles; the account
 * screen shows what the panel says of the account.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * Base URL of the panel. It is typed as the server and appears in every expected profile
     * string, followed by a trailing "/".
     */
    private static String url;

    /**
     * Runs once before any test, so every form submission and expected string has the URL.
     */
    @BeforeClass
    public static void startPanel() throws Exception {
        url = TestApp.panelUrl();
    }

    /** The launcher, the Welcome screen and its Xtream login button: the login screen it opens. */
    private static EnterActivity openLogin() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity from the manifest instead of naming a class, and takes
        // the first match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String splashName = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Activity splash = TestApp.launch(Class.forName(splashName).asSubclass(Activity.class), launcher);
        // Lets the launcher's posted navigation run, so its next started activity exists when
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        // performClick returns true only when a click listener is set, so the assertion also
        // checks that the button is wired.
        assertTrue(TestApp.view(welcome, "tvLoginWithXtreamCodeApi").performClick());
        Intent login = Shadows.shadowOf(welcome).getNextStartedActivity();
        assertEquals(EnterActivity.class.getName(), login.getComponent().getClassName());
        EnterActivity enter = Robolectric.buildActivity(EnterActivity.class, login).setup().get();
        // Runs whatever the login screen posted during setup before the caller types into it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return enter;
    }

    /** Types the form and presses its login button. */
    private static void submit(EnterActivity enter, String name, String user, String password, String server) {
        ((EditText) TestApp.view(enter, "etName")).setText(name);
        ((EditText) TestApp.view(enter, "etUsername")).setText(user);
        ((EditText) TestApp.view(enter, "etPassword")).setText(password);
        ((EditText) TestApp.view(enter, "etDNSText")).setText(server);
        // Lets posted work from the text changes settle before the click reads the fields.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestApp.view(enter, "buttonPositive").performClick());
    }

    /**
     * Each stored profile as name, getP1 and getP3 joined by "/". A fresh MultiUserDatabase is
     * opened on every call, so polling callers see rows written since the last call.
     */
    private static List<String> profiles() {
        List<String> names = new ArrayList<>();
        for (MultiUserDBModel user : new MultiUserDatabase(RuntimeEnvironment.getApplication()).getAllUsers()) {
            names.add(user.getName() + "/" + user.getP1() + "/" + user.getP3());
        }
        return names;
    }

    /** The import that a good login opens, behind StreamDatabase's enabled check: the screen it opens next. */
    private static Intent runImport(Intent importIntent) throws Exception {
        // Fails early if the login led somewhere other than the import.
        assertEquals(ImportActivity.class.getName(), importIntent.getComponent().getClassName());
        // Called before the activity is built, so it is already in effect when setup starts the
        // import.
        TestApp.streamsBehindCheck();
        ImportActivity importing = Robolectric.buildActivity(ImportActivity.class, importIntent).setup().get();
        // The import ends off the main thread. peekNextStartedActivity leaves the intent in place,
        // so the getNextStartedActivity below still returns it.
        TestApp.waitFor("the import's end", () -> Shadows.shadowOf(importing).peekNextStartedActivity() != null);
        assertTrue(importing.isFinishing());
        return Shadows.shadowOf(importing).getNextStartedActivity();
    }

    /** Logs in from the given login screen: the screen it opens. */
    private static Intent logIn(EnterActivity enter, String name, String user, String password) throws Exception {
        submit(enter, name, user, password, url);
        // Polls with peek for the same reason as the import: the panel answers asynchronously, and
        // get consumes the intent only once it exists.
        TestApp.waitFor("the login of " + user, () -> Shadows.shadowOf(enter).peekNextStartedActivity() != null);
        return Shadows.shadowOf(enter).getNextStartedActivity();
    }

    private static List<String> categories(String type) {
        List<String> names = new ArrayList<>();
        // Names in the order queryCategories returns them, so the callers' expected lists also
        // check ordering.
        for (CategoryModel category : ((StreamDatabase) TestApp.component().streamDatabaseProvider.get()).queryCategories(type, null, false)) {
            names.add(category.getCategoryName());
        }
        return names;
    }

    @Test
    public void theImportStoresTheCategoriesKeepsNoStreamsBehindTheCheckAndOpensTheDashboard() throws Exception {
        Intent next = runImport(logIn(openLogin(), "Alice", "alice", "alice123"));
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The panel's categories per type, e.g. "live" gives News then Sports.
        assertEquals("[News, Sports]", categories("live").toString());
        assertEquals("[Action, Comedy]", categories("movie").toString());
        assertEquals("[Drama]", categories("series").toString());
        // The streams were fetched and handed to StreamDatabase, whose import drops and makes each
        // stream table anew: that recomputes its enabled check (false in a real run), so none is kept.
        StreamDatabase streams = (StreamDatabase) TestApp.component().streamDatabaseProvider.get();
        // Row counts are only meaningful once the tables have been made anew, which the enabled
        // flag turning false marks.
        TestApp.waitFor("the stream tables made anew", () -> !streams.enabled);
        for (String table : new String[]{"table_live_stream", "table_movies_stream"}) {
            // Counts rows with raw SQL on fixed table names. The table name is the assertion
            // message, so a failure names the table.
            try (android.database.Cursor rows = streams.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + table, null)) {
                assertTrue(rows.moveToFirst());
                assertEquals(table, 0, rows.getInt(0));
            }
        }
    }

    /** The profiles screen, once its list has loaded: the texts of its rows. */
    private static List<String> rows(MultiUserActivity profiles) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = TestApp.view(profiles, "recyclerView");
        TestApp.waitFor("the profile list", () -> list.getAdapter() != null);
        // Without a layout pass the RecyclerView has no child views. Measuring with 0 specs
        // (unspecified) and laying out at 1000x2000 creates the rows whose texts are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> texts = new ArrayList<>(TestApp.texts(list));
        // Drops the empty strings of views that show no text, so only row labels are compared.
        texts.removeIf(String::isEmpty);
        return texts;
    }

    /**
     * Rethrows any exception as an AssertionError, so it can be called where checked exceptions
     * cannot be declared, as in the polling lambda of the profile test.
     */
    private static List<String> rowsNow(MultiUserActivity profiles) {
        try {
            return rows(profiles);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Long-clicks a row of the profiles screen and picks an item of its menu. */
    private static void rowMenu(MultiUserActivity profiles, int row, String item) {
        androidx.recyclerview.widget.RecyclerView list = TestApp.view(profiles, "recyclerView");
        // getChildAt counts laid-out children, so the list must already have been measured and
        // laid out by rows().
        assertTrue(list.getChildAt(row).performLongClick());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The row's menu is the latest popup window the app opened.
        android.widget.PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView items = menuList(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Titles must match exactly, e.g. the literal "Edit" or the localized delete string.
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getTitle().toString().equals(item)) {
                assertTrue(items.performItemClick(null, i, items.getAdapter().getItemId(i)));
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no item of the menu carries the title.
        throw new AssertionError("no menu item " + item);
    }

    /**
     * Depth-first search of the popup's views. It returns the first ListView found, or null when
     * there is none.
     */
    private static android.widget.ListView menuList(android.view.View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = menuList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void twoProfilesAreListedOneSwitchedToEditedAndTheOtherDeleted() throws Exception {
        // Alice's login and import come first, so the profiles screen starts with one profile.
        runImport(logIn(openLogin(), "Alice", "alice", "alice123"));
        // The profiles screen adds a profile through the login screen; that login imports too.
        MultiUserActivity profiles = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
        // One profile shows two texts, its name and its user name, so one profile gives a size of
        // 2.
        assertEquals(2, rows(profiles).size());
        // llAction opens the login screen for an added profile.
        assertTrue(TestApp.view(profiles, "llAction").performClick());
        Intent add = Shadows.shadowOf(profiles).getNextStartedActivity();
        assertEquals(EnterActivity.class.getName(), add.getComponent().getClassName());
        EnterActivity enter = Robolectric.buildActivity(EnterActivity.class, add).setup().get();
        assertEquals(DashboardActivity.class.getName(), runImport(logIn(enter, "Bob", "bob", "bob123")).getComponent().getClassName());

        // Both are listed; a click on Alice switches to her account and imports it again.
        profiles = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
        // Row texts are the localized labels followed by ": ", e.g. the name label then "Alice".
        String name = profiles.getString(R.string.name) + ": ";
        String user = profiles.getString(R.string.username) + ": ";
        assertEquals(List.of(name + "Alice", user + "alice", name + "Bob", user + "bob"), rows(profiles));
        // The value under "username" follows the latest login, here Bob's.
        assertEquals("bob", k_2.k.getString("username", ""));
        androidx.recyclerview.widget.RecyclerView list = TestApp.view(profiles, "recyclerView");
        // Child 0 is Alice's row, since she was stored first.
        assertTrue(list.getChildAt(0).performClick());
        // Copied into an effectively final local for the lambda, because profiles is reassigned
        // later.
        MultiUserActivity switching = profiles;
        TestApp.waitFor("the switch", () -> Shadows.shadowOf(switching).peekNextStartedActivity() != null);
        // runImport also asserts that the switch opens the import.
        runImport(Shadows.shadowOf(profiles).getNextStartedActivity());
        assertEquals("alice", k_2.k.getString("username", ""));

        // Edit: Alice's name.
        profiles = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
        // Called for its wait and layout, so rowMenu finds the children.
        rows(profiles);
        rowMenu(profiles, 0, "Edit");
        // The editor is started for a result, so it is read from the for-result queue.
        Intent edit = Shadows.shadowOf(profiles).getNextStartedActivityForResult().intent;
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class, edit).setup().get();
        EditText nameField = TestApp.view(editor, "etName");
        assertEquals("Alice", nameField.getText().toString());
        nameField.setText("Alice Home");
        assertTrue(TestApp.view(editor, "buttonPositive").performClick());
        assertTrue(editor.isFinishing());
        // Only the name changes: the user name and server stay as stored.
        TestApp.waitFor("the saved edit", () -> profiles().contains("Alice Home/alice/" + url + "/"));

        // Delete: Bob, after the confirmation.
        rowMenu(profiles, 1, profiles.getString(R.string.delete));
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog's positive button performs the deletion.
        assertTrue(confirm.findViewById(R.id.buttonPositive).performClick());
        TestApp.waitFor("the deletion", () -> profiles().size() == 1);
        assertEquals("[Alice Home/alice/" + url + "/]", profiles().toString());
        // Effectively final copy for the polling lambda below.
        MultiUserActivity listed = profiles;
        // Each poll lays the list out again until Bob's rows are gone.
        TestApp.waitFor("the list without Bob", () -> rowsNow(listed).equals(List.of(name + "Alice Home", user + "alice")));
    }

    @Test
    public void theAccountScreenShowsThePanelsExpiryConnectionsAndStatus() throws Exception {
        // Each account its own expiry, creation date (panel.txt) and connections.
        String[][] accounts = {{"Alice", "alice", "alice123", "1893456000", "1700000000", "2"}, {"Bob", "bob", "bob123", "1861920000", "1672531200", "1"}};
        // The expected dates are built with the same pattern, from epoch seconds multiplied by
        // 1000 to milliseconds, e.g. "1700000000" becomes 1700000000000.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.getDefault());
        for (String[] a : accounts) {
            // No import is run: the account screen is built right after the login is stored.
            logIn(openLogin(), a[0], a[1], a[2]);
            AccountInfoActivity account = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
            // Every text in the window, searched for whole label-and-value strings.
            List<String> shown = TestApp.texts(account.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains(account.getString(R.string.account_expiry_date) + ": " + day.format(new java.util.Date(Long.parseLong(a[3]) * 1000L))));
            assertTrue(shown.toString(), shown.contains("Created at: " + day.format(new java.util.Date(Long.parseLong(a[4]) * 1000L))));
            assertTrue(shown.toString(), shown.contains("Status: Active"));
            assertTrue(shown.toString(), shown.contains("Active connections: 0"));
            assertTrue(shown.toString(), shown.contains("Max connections: " + a[5]));
            // The update button asks the panel again.
            assertTrue(TestApp.view(account, "buttonPositive").performClick());
            // The refresh ends off the main thread; the Refreshed toast marks its end.
            TestApp.waitFor("the refresh", () -> account.getString(R.string.Refreshed).equals(ShadowToast.getTextOfLatestToast()));
            // Cleared so the next account's wait cannot match this toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void emptyFieldWrongPasswordExpiredAccountAndWrongServerGetTheirMessagesAndAGoodLoginOpensTheImport() throws Exception {
        EnterActivity enter = openLogin();
        // A new login screen shows the login label and a visible server field.
        assertEquals(enter.getString(R.string.login), ((android.widget.Button) TestApp.view(enter, "buttonPositive")).getText().toString());
        assertTrue(TestApp.view(enter, "etDNSText").isShown());

        // An empty user name: the field is marked required, and nothing is sent.
        submit(enter, "Bob", "", "bob123", url);
        // Idles again so the validation's posted work completes before the error is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        EditText userField = TestApp.view(enter, "etUsername");
        // String.valueOf turns an unset error into "null", which fails the comparison instead of
        // throwing.
        assertEquals(enter.getString(R.string.required), String.valueOf(userField.getError()));

        // A wrong password: the panel answers auth 0 and the app says so; no profile is stored.
        submit(enter, "Bob", "bob", "not-bob", url);
        TestApp.waitFor("the refusal", () -> enter.getString(R.string.validation_un_pw_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(profiles().isEmpty());
        // No intent means the refusal opened no screen.
        assertEquals(null, Shadows.shadowOf(enter).getNextStartedActivity());

        // An expired account: the app says so and its loading indicator closes; no profile is stored.
        submit(enter, "Carol", "carol", "carol123", url);
        TestApp.waitFor("the expiry", () -> enter.getString(R.string.account_expire_message).equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the loading indicator, which must be closed after the expiry
        // message.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(profiles().isEmpty());

        // A server url with no panel behind it: the panel's 404 gets the app's message.
        submit(enter, "Alice", "alice", "alice123", url + "/old");
        TestApp.waitFor("the 404", () -> enter.getString(R.string.login_404_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(profiles().isEmpty());

        // alice/alice123: the profile is stored and the import opens.
        submit(enter, "Alice", "alice", "alice123", url);
        TestApp.waitFor("the import", () -> Shadows.shadowOf(enter).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(enter).getNextStartedActivity();
        assertEquals(ImportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("[Alice/alice/" + url + "/]", profiles().toString());
        // A good login also finishes the login screen.
        assertTrue(enter.isFinishing());
    }

    @Test
    public void withNoServerUrlTheLoginTakesThePanelOfTheDnsListAndAnEmptyListGetsTheMessage() throws Exception {
        // No url typed: the app reads the DNS list document of the Firestore stand-in of the
        // panel, which the firebase_url setting points at.
        String documents = url + "/v1/projects/cineplay/databases/(default)/documents/";
        EnterActivity enter = openLogin();

        // An empty list leaves no server to try, and the app says so.
        AppPreferences.editor.putString("firebase_url", documents + "empty/").apply();
        submit(enter, "Alice", "alice", "alice123", "");
        // An empty list gets the same message as a refused login.
        TestApp.waitFor("the refusal", () -> enter.getString(R.string.validation_un_pw_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(profiles().isEmpty());

        // The list names the panel: the login goes there and the profile keeps its url.
        AppPreferences.editor.putString("firebase_url", documents).apply();
        submit(enter, "Alice", "alice", "alice123", "");
        TestApp.waitFor("the import", () -> Shadows.shadowOf(enter).peekNextStartedActivity() != null);
        assertEquals(ImportActivity.class.getName(), Shadows.shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
        // The stored server is the panel URL taken from the list, not the empty field.
        assertEquals("[Alice/alice/" + url + "/]", profiles().toString());
    }
}
