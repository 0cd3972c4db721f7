/*
 * Builds the support screen from a fixed five-entry list and sends every tap to one of two
 * switches. initViews fills in the title and the version, then gives the list to MultiViewAdapter.
 * observeViewModel wires the back button and the contact icons. handleAction and openLink pick
 * their action by matching strings, so the type strings set in buildItem and the site names passed
 * in must equal the case labels exactly. Every outside URL is opened through
 * FileSizeFormatter.openUrl.
 */
package com.velbevel.devplayer.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.ProfileFragmentModel;

import java.util.ArrayList;

import app.adapters.MultiViewAdapter;
import app.listeners.ActionCallback;
import app.ui.AboutBindingInflater;
import app.ui.AboutClickListener;
import app.ui.BaseBindingActivity;
import app.util.FileSizeFormatter;
import databinding.ActivityAboutBinding;

/**
 * About screen: the app's version, a list of actions (check for an update, other apps, share,
 * rate, help) and the contact icons (WhatsApp, Telegram, Skype, Instagram, YouTube).
 */
public final class AboutActivity extends BaseBindingActivity {
    public static final int DEFAULT_INDEX = 0;

    /** Goes back the way the system back key does. */
    public final BackHandler backHandler = new BackHandler();

    public AboutActivity() {
        super(AboutBindingInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
        ActivityAboutBinding binding = (ActivityAboutBinding) getBinding();
        binding.appBar.titleText.setText(getString(R.string.app_support));
        // versionName never returns null, so when the package lookup fails the label reads
        // "Version " with nothing after it.
        binding.tvAppVersion.setText("Version " + versionName());
        // A raw list of ProfileFragmentModel entries, one per action, in display order.
        ArrayList items = new ArrayList();
        // The ids run 1 to 5 in the order shown. The type string is what handleAction matches, so
        // changing it here means changing the matching case too.
        items.add(buildItem(1, "check_update", getString(R.string.check_update)));
        items.add(buildItem(2, "other_apps", getString(R.string.other_application)));
        items.add(buildItem(3, "share", "Share"));
        items.add(buildItem(4, "rate", "Rate"));
        items.add(buildItem(5, "help", getString(R.string.help)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Taps on an item come back through ActionCallback kind 0 to handleAction.
        binding.recyclerView.setAdapter(new MultiViewAdapter(this, items, new ActionCallback(0, this)));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void observeViewModel() {
        ActivityAboutBinding binding = (ActivityAboutBinding) getBinding();
        // 0 back, 1 Skype, 2 Telegram, 3 WhatsApp, 4 YouTube; Instagram opens its link directly.
        binding.appBar.backButton.setOnClickListener(new AboutClickListener(this, 0));
        binding.ivSkype.setOnClickListener(new AboutClickListener(this, 1));
        binding.ivTele.setOnClickListener(new AboutClickListener(this, 2));
        binding.ivWhatsApp.setOnClickListener(new AboutClickListener(this, 3));
        binding.ivYoutube.setOnClickListener(new AboutClickListener(this, 4));
        binding.ivGram.setOnClickListener(view -> openLink("instagram"));
    }

    /**
     * The type also serves as the item id, so each type must be unique in the list. Every entry
     * shows the launcher icon.
     */
    private ProfileFragmentModel buildItem(int id, String type, String title) {
        ProfileFragmentModel model = new ProfileFragmentModel();
        model.setId(id);
        model.setType(type);
        model.setItemId(type);
        model.setName(title);
        model.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher));
        return model;
    }

    private String versionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // PackageInfo.versionName may be null, so an empty string stands in for it; a failed
            // lookup also gives an empty string.
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Runs the action of a list item, picked by its type. */
    public final void handleAction(String type) {
        // An unknown type falls to default and does nothing. A null type throws
        // NullPointerException, because a switch on a String calls hashCode.
        switch (type) {
            case "check_update":
                startActivity(new Intent(this, AppUpdateActivity.class));
                break;
            case "other_apps":
                startActivity(new Intent(this, OtherAppActivity.class));
                break;
            case "share": {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The link is built from getPackageName at run time, so it always points to this
                // package's store page.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                try {
                    // Any exception from starting the chooser is only logged, and the screen stays
                    // open.
                    startActivity(Intent.createChooser(share, getString(R.string.app_name)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "rate":
                // The market: scheme targets the store app, whereas sharing uses the web page.
                FileSizeFormatter.openUrl(this, "market://details?id=" + getPackageName());
                break;
            case "help":
                // openLink has no "help" case, so this takes its default link.
                openLink("help");
                break;
            default:
                break;
        }
    }

    /** Opens the app's page on the named site in a browser or the site's app. */
    public final void openLink(String site) {
        String url;
        // Only youtube and instagram have their own links. Any other site name, including help or
        // a misspelling, gets the default.
        switch (site) {
            case "youtube":
                url = "https://www.youtube.com/@example_channel";
                break;
            case "instagram":
                url = "https://www.instagram.com/example_channel";
                break;
            default:
                url = "https://t.me/example_channel";
                break;
        }
        FileSizeFormatter.openUrl(this, url);
    }

    /** Back action of the app bar. */
    public final class BackHandler {
        public final void handleBack() {
            // Goes through the dispatcher rather than calling finish(), so any registered back
            // callbacks run first.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
