/*
 * Builds the language list at runtime as one RadioButton per code in a fixed array of thirteen
 * language codes, all inside the binding's radioGroup. Each button's id is its position in the
 * array, and LanguageCheckedListener receives that same array, so button ids and array indices
 * line up. The saved "language" preference decides which button starts checked. Back navigation
 * either opens DashboardActivity or falls back to the default, depending on fromDashboard, and
 * every resume hides the top and bottom layouts.
 */
package com.velbevel.devplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import app.click.TaggedClickListener;

import com.velbevel.cineplay.R;

import app.ui.binding.AppBarBinding;
import app.ui.binding.AppLanguageBinding;


import app.cast.FocusHighlighter;

import app.prefs.AppPreferences;

import app.ui.AppLanguageInflater;
import app.ui.BaseBindingActivity;
import app.ui.LanguageCheckedListener;


import kotlin.jvm.internal.Intrinsics;
import ha.j_2;
import androidx.core.content.ContextCompat;

/**
 * Language picker: lists the supported languages as radio buttons and checks the saved one.
 */
public final class AppLanguageActivity extends BaseBindingActivity {

    /**
     * When true, a back press starts DashboardActivity and finishes this screen instead of the
     * default back behaviour.
     */
    public boolean fromDashboard;
    public static final int DEFAULT_ID = 0;

    public AppLanguageActivity() {
        super(AppLanguageInflater.INSTANCE);
    }

    @Override
    public final void initData() {
        // no-op
    }

    @Override
    public final void observeViewModel() {
        // no-op
    }

    @Override
    public final void initViews() {
        // The order here is significant: a code's index becomes its button id, and the same array
        // goes to the checked-change listener, so reordering or inserting codes shifts every id
        // after the change.
        String[] array = {"en", "ar", "fr", "fi", "de", "el", "it", "pl", "pt", "ro", "es", "sv", "tr"};
        SharedPreferences prefs = AppPreferences.sharedPreferences;
        // Falls back to "es" both when the shared preferences object is null and when no
        // "language" value is stored.
        String savedLanguage = (prefs != null) ? prefs.getString("language", "es") : null;
        if (savedLanguage == null) {
            savedLanguage = "es";
        }
        String checkCode = savedLanguage;
        int index = 0;
        int idx = 0;
        while (idx < array.length) {
            String code = array[idx];
            String languageName = app.util.AppUtils.getLanguageName(code);
            // Ids run 0 to 12 and track idx, because index and idx advance together once per pass;
            // for example "fr" at position 2 gets id 2.
            int id = index++;
            RadioButton rdbtn = new RadioButton(this);
            // -2 is LayoutParams.WRAP_CONTENT, used for both width and height.
            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(-2, -2);
            rdbtn.setText(languageName);
            rdbtn.setId(id);
            params.setMargins(20, 0, 0, 0);
            rdbtn.setLayoutParams(params);
            rdbtn.setTextColor(ContextCompat.getColor(this, R.color.white));
            rdbtn.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.radio_selector));
            rdbtn.setPadding(50, 10, 20, 20);
            rdbtn.setTextSize(20.0f);
            boolean isSelected = j_2.b(code, checkCode);
            rdbtn.setChecked(isSelected);
            rdbtn.setOnFocusChangeListener(new FocusHighlighter(rdbtn, 1.09f, this));
            AppLanguageBinding binding = (AppLanguageBinding) getBinding();
            RadioGroup radioGroup = binding.radioGroup;
            radioGroup.addView((View) rdbtn);
            idx++;
        }
        AppLanguageBinding binding2 = (AppLanguageBinding) getBinding();
        RadioGroup radioGroup2 = binding2.radioGroup;
        // The listener is attached only after every button has been added with its initial checked
        // state, so building the list does not report a change.
        LanguageCheckedListener languageCheckedListener = new LanguageCheckedListener(this, array);
        radioGroup2.setOnCheckedChangeListener(languageCheckedListener);
        AppLanguageBinding binding3 = (AppLanguageBinding) getBinding();
        AppBarBinding appBar = binding3.appBar;
        TaggedClickListener onClickListener = new TaggedClickListener(3, this);
        appBar.backButton.setOnClickListener(onClickListener);
        String appLanguage = getString(R.string.app_language);
        appBar.titleText.setText(appLanguage);
    }

    @Override
    public final void onBackPressed() {
        if (fromDashboard) {
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppLanguageBinding binding = (AppLanguageBinding) getBinding();
        View topView = (View) binding.topLayout;
        AppLanguageBinding binding2 = (AppLanguageBinding) getBinding();
        RelativeLayout bottomLayout = binding2.bottomLayout;
        View bottomView = (View) bottomLayout;
        hideLayouts(binding.topLayout, bottomLayout);
    }
}
