/*
 * Decides in onCreate alone whether to play or to ask. A missing url finishes at once. A named
 * package is checked with PackageManager and pinned on the intent. Any failure to find or start
 * the player leads to the install dialog. With no package given, the system picks the app that
 * handles the intent.
 */
package com.velbevel.devplayer.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.velbevel.cineplay.R;

import app.ui.DialogClickListener;

/**
 * Trampoline that hands the "url" extra to the external player the user added ("package_name",
 * shown as "app_name") as a VIEW intent, then closes. When that player is no longer installed, a
 * dialog offers to install it from the store (DialogClickListener 0) or to close (1).
 */
public final class PlayExternalPlayerActivity extends AppCompatActivity {
    public static final int requestCode = 0;

    /** Package of the chosen player; the install dialog opens its store page. */
    public String packageName = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String extraPackage = intent.getStringExtra("package_name");
        packageName = extraPackage != null ? extraPackage : "";
        String appName = intent.getStringExtra("app_name");
        // Without a URL there is nothing to hand over.
        if (url == null || url.length() == 0) {
            finish();
            return;
        }
        Intent playerIntent = new Intent(Intent.ACTION_VIEW);
        playerIntent.setDataAndType(Uri.parse(url), "video/*");
        playerIntent.putExtra("title", appName);
        boolean installed = true;
        // An empty package skips the check, so installed stays true and the system chooses the
        // app.
        if (packageName.length() != 0) {
            try {
                getPackageManager().getPackageInfo(packageName, 0);
                // The package is set only after getPackageInfo succeeds.
                playerIntent.setPackage(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
        }
        if (installed) {
            try {
                startActivity(playerIntent);
            } catch (ActivityNotFoundException e) {
                // Also reached when the package exists but has no activity for this VIEW intent,
                // or when no package was given and no app can play the video.
                installed = false;
            }
        }
        if (installed) {
            finish();
            return;
        }
        // Falls back to the package name when app_name is missing or empty.
        String name = appName != null && appName.length() != 0 ? appName : packageName;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.media_player));
        builder.setMessage(name + " " + getString(R.string.install_it));
        builder.setPositiveButton(getString(R.string.install_it), new DialogClickListener(0, this));
        builder.setNegativeButton(getString(R.string.cancel), new DialogClickListener(1, this));
        // Not cancelable, so the screen can only end through one of the two buttons.
        builder.setCancelable(false);
        builder.create().show();
    }
}
