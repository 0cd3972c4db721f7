/*
 * Hosts a MultiUserFragment in fragmentContainer and supplies its own Hilt component instead of
 * inheriting one. generatedComponent lazily creates a single ActivityComponentManager, and the
 * default ViewModel factory is wrapped so Hilt view models resolve from that component.
 */
package com.velbevel.devplayer.activities;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.appcompat.app.n_2;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.velbevel.cineplay.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.streams.MultiUserFragment;

import app.ui.BaseBindingActivity;
import app.ui.EnterInflater;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class M3uLogActivity extends BaseBindingActivity implements GeneratedComponentManager {
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public M3uLogActivity() {
        super(EnterInflater.INSTANCE);

        // Registered in the constructor, so it is in place before the activity's context becomes
        // available.
        addOnContextAvailableListener(new n_2(this, 13));
    }

    @Override
    public final void setupObservers() {
        
    }

    @Override
    public final void initViews() {
        MultiUserFragment multiUserFragment = new MultiUserFragment();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so running initViews again does
        // not stack copies.
        beginTransaction.replace(R.id.fragmentContainer, multiUserFragment);
        // The transaction is committed without allowing state loss.
        beginTransaction.commit();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids taking the lock once the manager exists; the second check
        // inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // When c_2.f0 returns false the activity is recreated so its layout is rebuilt for the new
        // configuration; otherwise the change is absorbed in place.
        if (!c_2.f0(this)) {
            recreate();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!c_2.f0(this)) {
            applyBarColors();
        }
    }
}
