/*
 * Shows a plain screen, applying window insets through AppIntrinsics before the activity_port
 * layout is set.
 */
package com.velbevel.devplayer.activities;

import android.os.Bundle;

import com.velbevel.cineplay.R;

import app.ui.BaseActivity;

import util.AppIntrinsics;

public final class PortActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppIntrinsics.applyWindowInsets(this);
        setContentView(R.layout.activity_port);
    }
}
