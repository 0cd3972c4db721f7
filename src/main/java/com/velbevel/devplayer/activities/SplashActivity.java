package com.velbevel.devplayer.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.AppPreferences;

/**
 * The launcher: with a saved login ("userLogin", set when an Xtream or playlist login
 * succeeds) it opens the dashboard, otherwise the Welcome screen with its ways to log in.
 */
public final class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivity.openPreferences(this);
        boolean loggedIn = AppPreferences.getBoolean("userLogin", false);
        startActivity(new Intent(this, loggedIn ? DashboardActivity.class : WelcomeActivity.class));
        finish();
    }
}
