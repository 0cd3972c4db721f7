/*
 * Lets the user pick one of five themes. initViews reads the saved "themes" value from
 * AppPreferences, checks the matching radio button, then attaches the group listener that handles
 * later picks. onResume hides the two ad areas each time the screen comes back.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.widget.RadioButton;

import com.velbevel.cineplay.R;

import app.click.TaggedClickListener;
import app.prefs.AppPreferences;
import app.ui.BaseBindingActivity;
import app.ui.ThemeBindingInflater;
import app.ui.ThemeOrCallbackListener;
import app.ui.binding.ActivityThemeBinding;

/**
 * Theme picker: five radio buttons for the themes 1 to 5 of the "themes" preference. The saved one
 * starts checked; picking another saves it and recreates the screen in it.
 */
public final class ThemeActivity extends BaseBindingActivity {
    public static final int DEFAULT_ID = 0;

    public ThemeActivity() {
        super(ThemeBindingInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
        ActivityThemeBinding binding = (ActivityThemeBinding) getBinding();
        binding.appBar.titleText.setText(getString(R.string.app_themes));
        binding.appBar.backButton.setOnClickListener(new TaggedClickListener(11, this));
        // prefs can be null, so the fallback of 4 applies both when nothing is saved and when the
        // store itself is not set.
        SharedPreferences prefs = AppPreferences.prefs;
        // Theme 4 is the default everywhere the preference is read.
        int theme = prefs != null ? prefs.getInt("themes", 4) : 4;
        RadioButton selected;
        switch (theme) {
            case 2:
                selected = binding.radioTheme2;
                break;
            case 3:
                selected = binding.radioTheme3;
                break;
            case 4:
                selected = binding.radioTheme4;
                break;
            case 5:
                selected = binding.radioTheme5;
                break;
            // Any value outside 2 to 5, such as 1 or 0, checks the first button.
            default:
                selected = binding.radioTheme1;
                break;
        }
        // Checked before the listener is set, so restoring the saved choice does not save it again.
        selected.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener(new ThemeOrCallbackListener(0, this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityThemeBinding binding = (ActivityThemeBinding) getBinding();
        // Done on every resume, not only once, so the ad areas stay hidden after the screen
        // returns from the background.
        hideLayouts(binding.rlAds, binding.rlAds2);
    }
}
