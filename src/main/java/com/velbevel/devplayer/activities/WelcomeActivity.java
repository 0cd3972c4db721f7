/*
 * Sets up the welcome screen's buttons. setupListeners gives each button a WelcomeClickListener
 * that holds its own index, 0 to 4, and that index selects the action to run. initViews and
 * initData have nothing to do.
 */
package com.velbevel.devplayer.activities;

import app.ui.BaseBindingActivity;
import app.ui.WelcomeClickListener;
import app.ui.WelcomeInflater;
import app.ui.binding.ActivityWelcomeBinding;

/**
 * The first screen without a saved login: Xtream login, playlist (M3U) login, local media and
 * VPN, each a button that WelcomeClickListener opens its screen from; the back arrow closes it.
 */
public final class WelcomeActivity extends BaseBindingActivity<ActivityWelcomeBinding> {
    /** Read by WelcomeClickListener before each action; the screen has one layout only. */
    public static final int DEFAULT_ID = 0;

    public WelcomeActivity() {
        super(WelcomeInflater.INSTANCE);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupListeners() {
        ActivityWelcomeBinding binding = getBinding();
        // The index is the only thing that tells the listeners apart, so each button must keep its
        // own value.
        binding.tvLoadYourPlaylistUrl.setOnClickListener(new WelcomeClickListener(this, 0));
        binding.tvLoginWithXtreamCodeApi.setOnClickListener(new WelcomeClickListener(this, 1));
        binding.tvLocalMedia.setOnClickListener(new WelcomeClickListener(this, 2));
        binding.buttonVpn.setOnClickListener(new WelcomeClickListener(this, 3));
        // ivBack is checked for null before use; without the check, a binding that lacks this view
        // would throw here.
        if (binding.ivBack != null) {
            binding.ivBack.setOnClickListener(new WelcomeClickListener(this, 4));
        }
    }
}
