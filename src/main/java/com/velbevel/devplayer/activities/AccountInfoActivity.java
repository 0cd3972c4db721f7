/*
 * Shows the stored account details and lets the user ask the panel for fresh ones. initViews wires
 * the buttons and draws the current values once. observeViewModel ties LogViewModel's isLoading
 * and message LiveData to callbacks. updateAccountInfo reads only AppPreferences.prefs, so it
 * shows whatever was saved last, and a missing key reads as an empty string.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelLazy;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.viewmodels.LogViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.prefs.AppPreferences;
import app.ui.AccountInfoBindingInflater;
import app.ui.AccountInfoCallback;
import app.ui.AccountInfoClickListener;
import app.ui.ActivityViewModelAccessorAll;
import app.ui.BaseHiltActivity;
import app.ui.CreationExtrasSupplier;
import app.ui.WrappedCallback;
import app.ui.binding.ActivityAccountInfoBinding;
import kotlin.jvm.internal.Reflection;

/**
 * Account screen: shows the saved login's user name, status, expiry, trial flag, connections and
 * creation date (the values LoginRepository stores after each check with the panel) and refreshes
 * them from the panel on the refresh button.
 */
public final class AccountInfoActivity extends BaseHiltActivity {
    public static final int DEFAULT_INDEX = 0;

    /** Goes back the way the system back key does. */
    public final BackHandler backHandler = new BackHandler();

    /**
     * Lazy: the LogViewModel is created on the first getValue(), not in the constructor.
     */
    public final ViewModelLazy logViewModel;

    public AccountInfoActivity() {
        super(AccountInfoBindingInflater.INSTANCE, 0);
        this.logViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LogViewModel.class), new ActivityViewModelAccessorAll(this, 1), new ActivityViewModelAccessorAll(this, 0), new CreationExtrasSupplier(this, 0));
    }

    @Override
    public final void initViews() {
        ActivityAccountInfoBinding binding = (ActivityAccountInfoBinding) getBinding();
        binding.appBar.titleText.setText(getString(R.string.profile));
        // 0 goes back from the app bar, 1 goes back from the negative button, 2 refreshes.
        binding.appBar.backButton.setOnClickListener(new AccountInfoClickListener(this, 0));
        binding.buttons.buttonNegative.setOnClickListener(new AccountInfoClickListener(this, 1));
        binding.buttons.buttonPositive.setText(getString(R.string.update));
        binding.buttons.buttonPositive.setOnClickListener(new AccountInfoClickListener(this, 2));
        // Draws the saved values straight away, before any refresh from the panel arrives.
        updateAccountInfo();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void observeViewModel() {
        LogViewModel viewModel = (LogViewModel) logViewModel.getValue();
        // Kind 0 shows or hides the progress dialog, kind 1 redraws the figures after a refresh.
        viewModel.isLoading.observe(this, new WrappedCallback(new AccountInfoCallback(this, 0), 0));
        viewModel.message.observe(this, new WrappedCallback(new AccountInfoCallback(this, 1), 0));
    }

    /**
     * Fills the views from the stored account values. The panel sends the expiry and creation
     * dates as Unix seconds; a missing expiry means the account does not expire.
     */
    public final void updateAccountInfo() {
        ActivityAccountInfoBinding binding = (ActivityAccountInfoBinding) getBinding();
        SharedPreferences prefs = AppPreferences.prefs;
        binding.tvUsername.setText(getString(R.string.username) + ": " + stored(prefs, "username"));
        binding.tvAccountStatus.setText("Status: " + stored(prefs, "status"));
        String expiry = stored(prefs, "expdate");
        // An empty value or the literal text "null" both read as Unlimited. Anything else goes
        // through formatDate; for example, 1700000000 becomes a dd-MM-yyyy date.
        binding.tvExpiry.setText(getString(R.string.account_expiry_date) + ": " + (expiry.isEmpty() || "null".equals(expiry) ? "Unlimited" : formatDate(expiry)));
        // The key is spelled "istrail", as it is stored. Renaming it here alone would show an
        // empty value.
        binding.tvIsTrial.setText("Trial: " + stored(prefs, "istrail"));
        binding.tvActiveConnection.setText("Active connections: " + stored(prefs, "activeconnection"));
        // Unlike the other keys, "MaxConnection" is capitalized. Keys are case-sensitive, so it
        // must match exactly.
        binding.tvMaxConnection.setText("Max connections: " + stored(prefs, "MaxConnection"));
        // Unlike the expiry, an empty creation value gets no fallback text. formatDate receives
        // "", parsing fails, and the label ends after the colon.
        binding.tvCreatedAt.setText("Created at: " + formatDate(stored(prefs, "createdAt")));
    }

    private static String stored(SharedPreferences prefs, String key) {
        // A null prefs, meaning the settings are not open yet, and a missing key both give "".
        String value = prefs != null ? prefs.getString(key, "") : "";
        return value != null ? value : "";
    }

    /** Unix seconds to dd-MM-yyyy; a value that is not a number is shown as it is. */
    private static String formatDate(String seconds) {
        try {
            // Seconds times 1000 gives the milliseconds Date expects; for example, 86400 becomes
            // 86400000. trim lets a value with surrounding spaces still parse.
            long time = Long.parseLong(seconds.trim()) * 1000L;
            // A new formatter is made on every call, using the default locale and the device's
            // time zone.
            return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date(time));
        } catch (NumberFormatException e) {
            // Text that is not a number, the empty string included, comes back unchanged.
            return seconds;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityAccountInfoBinding binding = (ActivityAccountInfoBinding) getBinding();
        // Runs on every resume, so both ad containers are handled again whenever the user returns
        // to this screen.
        hideLayouts(binding.rlAds, binding.rlAds2);
    }

    /** Back action of the app bar and the negative button. */
    public final class BackHandler {
        public final void handleBack() {
            // Goes through the dispatcher rather than calling finish(), so any registered back
            // callbacks run first.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
