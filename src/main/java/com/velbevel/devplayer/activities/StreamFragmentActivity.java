/*
 * Opens one list of streams in its own screen by placing StreamCategoryFragment3 in the fragment
 * container. The launching intent's extras are copied into the fragment's arguments only on the
 * first creation of the screen. The activity also holds the Hilt component that the hosted
 * fragment's injection reads.
 */
package com.velbevel.devplayer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.velbevel.cineplay.R;

import app.streams.StreamCategoryFragment3;
import app.ui.BaseBindingActivity;
import app.ui.StreamFragmentInflater;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Screen of one list of streams: a category ("model" extra), a search over a type ("type" with
 * "action_search"), the radio list or the playlist. It hosts StreamCategoryFragment3 with those
 * extras as its arguments, marked as opened from an activity so that it shows its back button.
 */
public final class StreamFragmentActivity extends BaseBindingActivity implements GeneratedComponentManager {
    public static final int DEFAULT_ID = 0;
    /** The activity's Hilt component, from which the hosted (Hilt) fragment gets its own. */
    private ActivityComponentManager componentManager;

    @Override
    public final synchronized Object generatedComponent() {
        // Created on the first request and then kept; the method is synchronized so two first
        // calls cannot create two managers.
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    public StreamFragmentActivity() {
        // The inflater builds the layout that holds R.id.fragmentContainer, which initViews fills.
        super(StreamFragmentInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
        // After a recreation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null) {
            return;
        }
        Intent intent = getIntent();
        Bundle args = new Bundle();
        Parcelable model = intent.getParcelableExtra("model");
        args.putParcelable("model", model);
        // A missing type leaves the key out of the arguments rather than storing null there.
        String type = intent.getStringExtra("type");
        if (type != null) {
            args.putString("type", type);
        }
        // An explicit extra wins; without one the intent's action decides, so an intent with
        // action "action_search" and no extra opens in search mode (true), and any other intent
        // gets false.
        args.putBoolean("action_search", intent.getBooleanExtra("action_search", "action_search".equals(intent.getAction())));
        args.putBoolean("is_from_activity", true);
        StreamCategoryFragment3 fragment = new StreamCategoryFragment3();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void observeViewModel() {
    }
}
