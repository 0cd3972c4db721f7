/*
 * Builds the profile and settings screen: a header with the user's display name and account
 * expiry, and a menu list shown in a RecyclerView. The constructor wires a lazily created
 * StreamCatViewModel. setupObservers fills the header and the shared menuItems list from stored
 * preferences and device type, then hands that list to the adapter. The remaining helpers close
 * the dashboard's navigation drawer and choose between an EPG URL dialog and the EPG import
 * screen.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.OwnerProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.ViewModelHelper;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.ImportEPGActivity;
import com.velbevel.devplayer.models.ProfileFragmentModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.google.android.material.internal.UserSession;

import app.listeners.ActionCallback;
import app.adapters.MultiViewAdapter;
import app.cast.EpgUrlClickListener;
import app.cast.FocusListener;
import app.click.TaggedClickListener;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppPreferences;
import kotlin.LazyKt;
import app.ui.AnimationHelper;
import app.ui.binding.ContentNewDashboardBinding;
import app.ui.binding.FragmentProfileBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class SettingsMenuFragment extends HiltFragment<FragmentProfileBinding> {
    /**
     * Creates the ViewModel on first access of its value, using the store, factory and extras
     * producers built in the constructor.
     */
    public final ViewModelLazy viewModel;
    public static final int START_INDEX = 0;
    /**
     * Backing list for the menu adapter; the adapter receives this same list object, and
     * setupObservers clears and refills it on each call.
     */
    public final ArrayList<ProfileFragmentModel> menuItems = new ArrayList<>();

    public SettingsMenuFragment() {
        super(ProfileBindingInflater.INSTANCE, 4);
        OwnerProducer ownerProducer = new OwnerProducer(7, this);
        // One lazy owner is shared by the store, extras and factory suppliers, so all three
        // resolve the same owner, and only once the ViewModel is first requested.
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerSupplier(ownerProducer, 6));
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(ownerLazy, 6);
        DefaultFactorySupplier extrasProducer = new DefaultFactorySupplier(ownerLazy, 6);
        ViewModelStoreProvider factoryProducer = new ViewModelStoreProvider(this, ownerLazy, 6);
        // Argument order matters: ViewModelLazy takes the class, then the store producer, then the
        // factory producer, then the extras producer.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void setupViews() {
        // checkNotNull throws NullPointerException if the binding has not been created yet, so
        // these setup hooks must run after inflation.
        Intrinsics.checkNotNull(this.binding);
        FragmentProfileBinding profileBinding = (FragmentProfileBinding) this.binding;

        // Hidden on this screen regardless of login type.
        profileBinding.tvManageProfile.setVisibility(View.GONE);
        profileBinding.ivNext.setOnClickListener(new TaggedClickListener(15, this));
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupObservers() {
        Intrinsics.checkNotNull(this.binding);
        FragmentProfileBinding profileBinding = (FragmentProfileBinding) this.binding;

        SharedPreferences loginPrefs = AppPreferences.preferences;
        // A missing preferences object and a missing stored value both fall back to the API login
        // type.
        String loginType = (loginPrefs != null) ? loginPrefs.getString("login_type", "xtream code api") : null;
        if (loginType == null) loginType = "xtream code api";

        // INVISIBLE rather than GONE keeps the arrow's space in the header layout for M3U logins.
        if (Intrinsics.areEqual(loginType, "xtream code m3u")) {
            profileBinding.ivNext.setVisibility(View.INVISIBLE);
        }
        Context context = getContext();
        if (context != null) {

            // Clearing first stops repeated calls from duplicating entries in the shared list.
            // With no context, the list keeps its previous contents, and the adapter below is
            // still given it.
            menuItems.clear();

            // Entries are shown in insertion order. Fourteen are always added, while Catch Up,
            // Android Local and Recording depend on the checks below. For example, a TV-mode
            // tablet with hideLiveTv set gets 14 entries, and a phone outside TV mode with the
            // flag unset gets 17.
            addMenuItem("sports_guide", getString(R.string.sport_guides), ContextCompat.getDrawable(context, R.drawable.ic_running_man));
            if (!ViewModelHelper.isTvMode()) {
                addMenuItem("Catch Up", getString(R.string.catch_up), ContextCompat.getDrawable(context, R.drawable.ic_catch_up));
            }
            addMenuItem("radio", getString(R.string.radio), ContextCompat.getDrawable(context, R.drawable.ic_radio));

            addMenuItem("settings", getString(R.string.settings), ContextCompat.getDrawable(context, R.drawable.ic_data_flow));
            addMenuItem("Refresh Data", getString(R.string.refresh_movie_data), ContextCompat.getDrawable(context, R.drawable.ic_refresh));
            addMenuItem("Refresh Epg", getString(R.string.refresh_epg), ContextCompat.getDrawable(context, R.drawable.ic_refresh));
            addMenuItem("Player Selection", getString(R.string.player_selection), ContextCompat.getDrawable(context, R.drawable.ic_player_setting));

            addMenuItem("Parental Control", getString(R.string.parental_control), ContextCompat.getDrawable(context, R.drawable.ic_password));

            if (!ViewModelHelper.isTablet(context)) {
                addMenuItem("Android Local", getString(R.string.android_local_media), ContextCompat.getDrawable(context, R.drawable.ic_folder_nav));
            }

            SharedPreferences hidePrefs = AppPreferences.preferences;
            // Recording is added when hideLiveTv is false or when no preferences object exists.
            if (hidePrefs != null ? !hidePrefs.getBoolean("hideLiveTv", false) : true) {
                addMenuItem("Recording", getString(R.string.recording), ContextCompat.getDrawable(context, R.drawable.ic_record));
            }

            addMenuItem("Playlist", getString(R.string.playlist), ContextCompat.getDrawable(context, R.drawable.ic_play_playlist_nav));

            addMenuItem("External Player", getString(R.string.external_player), ContextCompat.getDrawable(context, R.drawable.ic_play_accent));

            addMenuItem("themes", getString(R.string.app_themes), ContextCompat.getDrawable(context, R.drawable.ic_theme));

            addMenuItem("language", getString(R.string.app_language), ContextCompat.getDrawable(context, R.drawable.ic_language));

            addMenuItem("Speed Test", getString(R.string.speed_test), ContextCompat.getDrawable(context, R.drawable.ic_motor));
            addMenuItem("Clear Data", getString(R.string.clear_data), ContextCompat.getDrawable(context, R.drawable.ic_delete_nav));

            addMenuItem("Logout", getString(R.string.logout), ContextCompat.getDrawable(context, R.drawable.ic_logout_gray));
        }
        Intrinsics.checkNotNull(this.binding);
        FragmentProfileBinding fragmentProfileBinding = (FragmentProfileBinding) this.binding;

        SharedPreferences userPrefs = UserSession.prefs;
        // The display name falls back from name to username, and null preference storage yields an
        // empty string. For example, an empty name with username user1 shows user1.
        String name = (userPrefs != null) ? userPrefs.getString("name", "") : null;
        String safeName = (name != null) ? name : "";
        CharSequence displayName = safeName;
        if (displayName.length() == 0) {
            SharedPreferences p = UserSession.prefs;
            String username = (p != null) ? p.getString("username", "") : null;
            displayName = (username != null) ? username : "";
        }
        fragmentProfileBinding.tvName.setText(displayName);
        String name1 = getString(R.string.name);
        String rawLabel = name1;
        SharedPreferences sessionPrefs = UserSession.prefs;
        String rawValue = (sessionPrefs != null) ? sessionPrefs.getString("name", "") : null;
        if (rawValue == null) {
            rawValue = "";
        }
        if (rawValue.length() == 0) {
            SharedPreferences fallbackPrefs = UserSession.prefs;
            String fallbackName = (fallbackPrefs != null) ? fallbackPrefs.getString("username", "") : null;
            rawValue = (fallbackName != null) ? fallbackName : "";
        }

        // Uses the same fallback value as tvName, prefixed by the resource name label and a colon,
        // in bold white via legacy HTML mode.
        fragmentProfileBinding.tvUsername.setText(androidx.core.text.HtmlCompat.fromHtml("<font color='#ffffff'><b>" + rawLabel + ":</b></font> " + rawValue, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));

        String loginType1 = "xtream code api";
        SharedPreferences typePrefs = AppPreferences.preferences;
        if (typePrefs != null) {
            String storedType = typePrefs.getString("login_type", "xtream code api");
            if (storedType != null) {
                loginType1 = storedType;
            }
        }
        // Re-reads the login type with the same default. For M3U logins the expiry line is removed
        // from the layout with GONE, though its text is still set below.
        if (loginType1.equals("xtream code m3u")) {
            fragmentProfileBinding.tvURL.setVisibility(View.GONE);
        }
        fragmentProfileBinding.tvURL.setText(androidx.core.text.HtmlCompat.fromHtml("<font color='#ffffff'><b>" + getString(R.string.account_expiry_date) + "</b></font> " + ViewModelHelper.getExpiryText(getContext()), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));

        LinearLayoutManager layoutManager;
        Intrinsics.checkNotNull(this.binding);
        FragmentProfileBinding fragmentProfileBinding1 = (FragmentProfileBinding) this.binding;
        // Tablets and large screens get a two-column grid; all other devices get a non-reversed
        // list with orientation 1, which is LinearLayoutManager.VERTICAL.
        if (ViewModelHelper.isTablet(requireContext()) || ViewModelHelper.isLargeScreen(requireContext())) {
            layoutManager = new GridLayoutManager(requireContext(), 2);
        } else {
            layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        }

        fragmentProfileBinding1.recyclerView.setLayoutManager(layoutManager);

        Intrinsics.checkNotNull(this.binding);
        FragmentProfileBinding fragmentProfileBinding2 = (FragmentProfileBinding) this.binding;
        // The adapter is given menuItems itself and a callback bound to this fragment, and a new
        // adapter is set on every call.
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(requireContext(), menuItems, new ActionCallback(1, this));
        fragmentProfileBinding2.recyclerView.setAdapter(multiViewAdapter);

    }


    /**
     * Appends to menuItems without notifying any adapter, which is why setupObservers adds every
     * entry before it creates the adapter.
     */
    public final void addMenuItem(final String id, final String title, final Drawable icon) {
        final ProfileFragmentModel item = new ProfileFragmentModel();
        item.setItemId(id);
        item.setName(title);
        item.setIcon(icon);
        menuItems.add(item);
    }

    /**
     * Closes the navigation drawer on handheld devices (phones/small tablets).
     */
    public final void closeDrawer() {
        final FragmentActivity activity = getActivity();
        // Does nothing when the fragment is detached, on tablets, or when the host is any activity
        // other than DashboardActivity, since the drawer comes from that activity's binding.
        if (activity != null && !ViewModelHelper.isTablet(activity) && activity instanceof DashboardActivity) {
            final DashboardActivity dashboardActivity = (DashboardActivity) activity;

            ContentNewDashboardBinding contentNewDashboardBinding = (ContentNewDashboardBinding) dashboardActivity.getBinding();

            final DrawerLayout drawer = (DrawerLayout) contentNewDashboardBinding.drawerLayout;
            if (drawer != null) {
                // Only close when the start drawer is present and open
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    // closeDrawers closes every open drawer, not only the start one; the START
                    // check only decides whether to act at all.
                    drawer.closeDrawers();
                }
            }
        }
    }

    /**
     * Shows the EPG URL dialog or opens ImportEPGActivity based on device type.
     */
    public final void showEpgUrlDialog() {
        final Context context = getContext();
        // Without a context, no dialog is shown and no activity is started.
        if (context == null) return;

        if (ViewModelHelper.isTvMode()) {
            // TV device - show dialog for EPG URL input
            final SharedPreferences prefs = AppPreferences.preferences;
            String epgUrl = "";
            if (prefs != null) {
                final String storedUrl = prefs.getString("epg_url", "");
                if (storedUrl != null) {
                    epgUrl = storedUrl;
                }
            }
            // In TV mode, a saved URL skips the dialog; an empty or missing epg_url opens the
            // dialog so a URL can be entered.
            if (epgUrl.isEmpty()) {
                // No EPG URL saved, show dialog
                final Dialog dialog = app.media.ExternalPlayerViewHolder.createTransparentDialog(context, R.layout.dialog_epg_url);
                dialog.setCanceledOnTouchOutside(true);
                // If the dialog has no window, none of the buttons are wired and the dialog is
                // never shown.
                final Window window = dialog.getWindow();
                if (window != null) {
                    final Button buttonPositive = dialog.findViewById(R.id.buttonPositive);
                    final Button buttonNegative = dialog.findViewById(R.id.buttonNegative);
                    // The dialog layout must contain these three IDs; a missing button makes the
                    // listener calls below throw NullPointerException.
                    final EditText etUrl = dialog.findViewById(R.id.etUrl);

                    buttonNegative.setOnClickListener(new AnimationHelper(dialog, 11));
                    // The context must be Hilt's fragment context wrapper; any other Context type
                    // throws ClassCastException here.
                    buttonPositive.setOnClickListener(new EpgUrlClickListener(etUrl, dialog, (ViewComponentManager.FragmentContextWrapper) context));

                    buttonPositive.setOnFocusChangeListener(new FocusListener(buttonPositive, context, false));
                    buttonNegative.setOnFocusChangeListener(new FocusListener(buttonNegative, context, false));

                    final Window dialogWindow = dialog.getWindow();
                    if (dialogWindow != null) {
                        // Clears the window background so only the dialog layout's own drawing is
                        // visible.
                        dialogWindow.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
                    }
                    dialog.show();
                }
            } else {
                // EPG URL already saved, open ImportEPGActivity
                context.startActivity(new Intent(context, ImportEPGActivity.class));
            }
        } else {
            // Non-TV device - open ImportEPGActivity directly
            context.startActivity(new Intent(context, ImportEPGActivity.class));
        }
    }
}
