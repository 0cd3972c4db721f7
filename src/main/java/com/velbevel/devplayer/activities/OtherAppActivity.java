/*
 * Shows three buttons for other applications, each wired to OtherAppClickListener with its own
 * index from 0 to 2; index 3 goes to the app bar back button.
 */
package com.velbevel.devplayer.activities;

import com.velbevel.cineplay.R;

import app.ui.binding.OtherAppBinding;

import app.ui.BaseBindingActivity;
import app.ui.OtherAppBindingInflater;
import app.ui.OtherAppClickListener;

public final class OtherAppActivity extends BaseBindingActivity<OtherAppBinding> {
    public static final int startMode = 0;

    public final String cineplayPackage = "com.example.cineplay";
    public final String videoPlayerPackage = "com.example.videoplayer";
    public final String personalDiaryPackage = "com.example.personaldiary";

    public OtherAppActivity() {
        super(OtherAppBindingInflater.INSTANCE);
    }

    @Override
    public final void initData() {
        OtherAppBinding binding = getBinding();

        binding.cineplayButton.setOnClickListener(new OtherAppClickListener(this, 0));
        binding.videoPlayerButton.setOnClickListener(new OtherAppClickListener(this, 1));
        binding.personalDiaryButton.setOnClickListener(new OtherAppClickListener(this, 2));
    }

    
    @Override
    public final void setupObservers() {
        
    }

    @Override
    public final void initViews() {
        OtherAppBinding binding = getBinding();
        // Index 3 keeps the back button apart from the three app buttons wired in initData.
        binding.appBar.backButton.setOnClickListener(new OtherAppClickListener(this, 3));
        binding.appBar.titleText.setText(getString(R.string.other_application));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so hideLayouts is reapplied each time the
        // screen returns to the foreground.
        hideLayouts(getBinding().contentLayout, getBinding().rootLayout);
    }
}
