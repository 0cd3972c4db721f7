/*
 * Builds the clear-data settings screen. It shows how much space the app's cache directories use,
 * binds the auto-clear checkbox to the "isAutoClearCache" preference, and lists up to six delete
 * options for watch history and favorites. initViews calls showCacheSize first, then wires the
 * clear button, the back button and the option list. The MultiViewAdapter receives this activity
 * as its CallbackListener, so taps on options come back here. Rows whose type is "live" are left
 * out when the "hideLiveTv" preference is true.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.h_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.MultiViewAdapter;

import app.ui.binding.AppBarBinding;
import app.ui.binding.ItemOptionBinding;

import app.click.TaggedClickListener;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.ProfileFragmentModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import ha.j_2;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.callbacks.CallbackListener;

import app.prefs.AppPreferences;

import app.ui.ActivityViewModelAccessorAll;
import app.ui.BaseHiltActivity;
import app.ui.ClearBindingInflater;
import app.ui.CreationExtrasSupplier;
import app.ui.SettingsCheckedListener;
import kotlin.jvm.internal.Intrinsics;

public final class ClearActivity extends BaseHiltActivity implements CallbackListener {
    public static final int DEFAULT_ID = 0;
    public static final int DEFAULT_CODE = 0;

    public final ViewModelLazy viewModel;

    public ClearActivity() {
        super(ClearBindingInflater.instance, 4);

        ActivityViewModelAccessorAll factoryProducer = new ActivityViewModelAccessorAll(this, 10);
        // ViewModelLazy creates the view model on the first getValue(). The accessor with selector
        // 11 supplies the store, selector 10 the factory, and CreationExtrasSupplier the creation
        // extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new ActivityViewModelAccessorAll(this, 11), factoryProducer, new CreationExtrasSupplier(this, 5));
    }

    /**
     * Builds one option row. Watch-history rows and favorites rows both reuse "movie", "series"
     * and "live" as types, so only the id tells them apart: watch rows are 1 to 3 and favorites
     * rows are 4 to 6.
     */
    public static ProfileFragmentModel buildItem(int id, String type, String title) {
        ProfileFragmentModel model = new ProfileFragmentModel();
        model.setId(id);
        model.setType(type);
        model.setName(title);
        return model;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void observeViewModel() {

    }

    @Override
    public final void initViews() {
        this.showCacheSize();
        ItemOptionBinding binding = (ItemOptionBinding) this.getBinding();
        SharedPreferences prefs = AppPreferences.prefs;
        // When no preferences are loaded, the checkbox starts checked, which matches the stored
        // default of true.
        boolean isAutoClearCache = prefs != null ? prefs.getBoolean("isAutoClearCache", true) : true;
        binding.checkBox.setChecked(isAutoClearCache);

        SettingsCheckedListener checkedListener = new SettingsCheckedListener(0);
        binding.checkBox.setOnCheckedChangeListener(checkedListener);
        TextView buttonClearCache = binding.titleText;
        j_2.u(buttonClearCache, "buttonClearCache");
        j_2.L0(buttonClearCache, new h_2(3, this));
        AppBarBinding includedPanel = ((ItemOptionBinding) this.getBinding()).includedPanel;
        includedPanel.textTitle.setText(this.getString(R.string.delete));
        TaggedClickListener backClickListener = new TaggedClickListener(4, this);
        includedPanel.buttonBack.setOnClickListener(backClickListener);
        ItemOptionBinding listBinding = (ItemOptionBinding) this.getBinding();
        // Orientation 1 means a vertical list, and the layout is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ClearActivity.this, 1, false);
        listBinding.recyclerView.setLayoutManager(layoutManager);
        ArrayList optionList = new ArrayList<>();
        String title = this.getString(R.string.delete_movie_watch);
        j_2.u(title, "getString(R.string.delete_movie_watch)");
        // Ids stay fixed even when live rows are skipped. With hideLiveTv true, the list holds ids
        // 1, 2, 4 and 5 in that order.
        optionList.add(buildItem(1, "movie", title));
        title = this.getString(R.string.delete_series_watch);
        j_2.u(title, "getString(R.string.delete_series_watch)");
        optionList.add(buildItem(2, "series", title));
        SharedPreferences watchPrefs = AppPreferences.prefs;
        // Null preferences count as live TV being shown, so both live rows are added.
        if (watchPrefs != null ? !watchPrefs.getBoolean("hideLiveTv", false) : true) {
            title = this.getString(R.string.delete_live_watch);
            j_2.u(title, "getString(R.string.delete_live_watch)");
            optionList.add(buildItem(3, "live", title));
        }

        title = this.getString(R.string.delete_movie_fav);
        j_2.u(title, "getString(R.string.delete_movie_fav)");
        optionList.add(buildItem(4, "movie", title));
        title = this.getString(R.string.delete_series_fav);
        j_2.u(title, "getString(R.string.delete_series_fav)");
        optionList.add(buildItem(5, "series", title));
        SharedPreferences favPrefs = AppPreferences.prefs;
        if (favPrefs != null ? !favPrefs.getBoolean("hideLiveTv", false) : true) {
            title = this.getString(R.string.delete_live_fav);
            j_2.u(title, "getString(R.string.delete_live_fav)");
            optionList.add(buildItem(6, "live", title));
        }

        MultiViewAdapter adapter = new MultiViewAdapter(this, optionList, this);
        ((ItemOptionBinding) this.getBinding()).recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ItemOptionBinding binding = (ItemOptionBinding) this.getBinding();
        RelativeLayout adsLayout = ((ItemOptionBinding) this.getBinding()).adsLayout;
        // This runs on every resume, not only at creation, so both layouts are handed to
        // hideLayouts again after the user returns from another screen.
        this.hideLayouts(binding.contentLayout, adsLayout);
    }

    /**
     * Only entries directly inside each cache directory are summed. File.length() of a
     * subdirectory does not include the files inside it, so nested files add nothing.
     */
    public final void showCacheSize() {
        long totalSize = 0L;
        File[] cacheFiles = this.getCacheDir().listFiles();
        if (cacheFiles != null) {
            for (File file : cacheFiles) {
                totalSize += file.length();
            }
        }

        File externalCacheDir = this.getExternalCacheDir();
        // getExternalCacheDir() returns null when external storage is unavailable, and then only
        // the internal cache is counted.
        File[] externalFiles = externalCacheDir != null ? externalCacheDir.listFiles() : null;
        if (externalFiles != null) {
            for (File file : externalFiles) {
                totalSize += file.length();
            }
        }

        // Integer division truncates. For example, 3,500,000 bytes give 3417 Kb; that is at least
        // 1024, so the text shows 3417 / 1024 = 3 Mb. 800 bytes give 0 Kb, which takes the else
        // branch.
        long kbSize = totalSize / 1024L;
        String sizeText;
        if (kbSize > 0L) {
            sizeText = kbSize < 1024L ? kbSize + " Kb " + this.getString(R.string.cache_available) : kbSize / 1024L + " Mb " + this.getString(R.string.cache_available);
            ((ItemOptionBinding) this.getBinding()).subtitleText.setText(sizeText);
        } else {
            // Zero needs its own branch because the check above excludes kbSize 0; the text
            // matches what the Kb format would give for zero.
            sizeText = Intrinsics.stringPlus("0 Kb ", this.getString(R.string.cache_available));
            ((ItemOptionBinding) this.getBinding()).subtitleText.setText(sizeText);
        }
    }
}
