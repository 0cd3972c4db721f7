/*
 * Hosts the entry screen. onCreate styles the navigation bar, sets the activity_enter layout and
 * places a new LogFragment in fragmentContainer. Bar colors are reapplied on each resume, and the
 * activity is recreated after a configuration change; both happen only when c_2.f0(this) is false.
 */
package com.velbevel.devplayer.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.n_2;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.c_2;
import com.velbevel.cineplay.R;

import ha.j_2;

import app.streams.LogFragment;

import ui.ActivityComponent;
import app.ui.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EnterActivity extends BaseActivity {
    /**
     * Guards inject so its body runs at most once per instance, however many times inject is
     * called.
     */
    public boolean injected2 = false;

    public EnterActivity() {
        // Registered in the constructor, so the listener fires once the activity's context becomes
        // available.
        this.addOnContextAvailableListener(new n_2(this, 9));
    }

    @Override
    public final void inject() {
        if (!this.injected2) {
            this.injected2 = true;
            ((ActivityComponent) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        j_2.v(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        if (!c_2.f0(this)) {
            this.recreate();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.applyNavigationBarStyle();
        j_2.I0(this);
        this.setContentView(R.layout.activity_enter);
        LogFragment logFragment = new LogFragment();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        j_2.u(fragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace puts a fresh LogFragment in the container on every onCreate, including the one
        // that follows recreate().
        transaction.replace(R.id.fragmentContainer, logFragment);
        // The transaction is committed with commit(), which is not a state-loss commit, so this must
        // run before state is saved. That holds inside onCreate.
        transaction.commit();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!c_2.f0(this)) {
            try {
                Window window = this.getWindow();
                if (window != null) {
                    window.setNavigationBarColor(c_2.Y(this));
                }

                window = this.getWindow();
                if (window != null) {
                    window.setStatusBarColor(c_2.Y(this));
                }
            } catch (Exception e) {
                // Any failure while setting bar colors is printed and ignored, so the resume
                // continues.
                e.printStackTrace();
            }
        }
    }
}
