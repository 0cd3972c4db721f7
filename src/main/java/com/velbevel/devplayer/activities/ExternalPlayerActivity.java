/*
 * Passes the stream URL from the "url" extra to an installed external player, then closes itself.
 * The "player_type" extra picks the route and defaults to "mx" when missing or empty. "mx" tries
 * the pro player package and falls back to the ad package; "vlc" opens a VIEW intent restricted to
 * its package; any other value goes back. When the chosen player cannot start, a non-cancelable
 * dialog offers to install it, and DialogOptionListener selectors handle its buttons.
 */
package com.velbevel.devplayer.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import adapters.ItemClickListener;

import com.velbevel.cineplay.R;


import ui.DialogOptionListener;
import kotlin.jvm.internal.Intrinsics;
import ha.j_2;

public final class ExternalPlayerActivity extends AppCompatActivity implements ItemClickListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Parsed from the url extra before any launch; both player routes read it.
     */
    public Uri videoUri;

    /**
     * This is the install dialog for the "vlc" route; selectors 0 and 1 handle its install and
     * cancel buttons.
     */
    public final void showInstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.media_player));
        builder.setMessage(this.getString(R.string.alert_vlc_player));
        builder.setPositiveButton(this.getString(R.string.install_it), new DialogOptionListener(this, 0));
        builder.setNegativeButton(this.getString(R.string.cancel), new DialogOptionListener(this, 1));
        // Because the dialog is not cancelable, back presses and outside taps do not close it;
        // only one of its two buttons does.
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public final void onItemClick(String message, String url) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        String streamUrl = null;
        String playerType;
        if (intent != null) {
            playerType = intent.getStringExtra("player_type");
        } else {
            playerType = null;
        }

        // Starts true and turns false when getPackageInfo throws NameNotFoundException, so it
        // records whether the checked package is installed.
        boolean externalPlayerCall = true;
        if (playerType == null || playerType.length() == 0) {
            playerType = "mx";
        }

        Intent urlIntent = this.getIntent();
        if (urlIntent != null) {
            BaseBundle extras = urlIntent.getExtras();
            if (extras != null) {
                streamUrl = extras.getString("url");
            }
        }

        // A missing or empty url ends the activity without launching anything.
        if (streamUrl != null && streamUrl.length() != 0) {
            this.videoUri = Uri.parse(streamUrl);
            if (j_2.b(playerType, "mx")) {
                try {
                    PackageManager packageManager = this.getPackageManager();
                    try {
                        // This call throws NameNotFoundException when the package is not
                        // installed. Catching it here moves the launch to the ad package.
                        packageManager.getPackageInfo("com.mxtech.videoplayer.pro", 1);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        externalPlayerCall = false;
                    }

                    if (externalPlayerCall) {
                        Intent playerIntent = new Intent();
                        playerIntent.setClassName("com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.pro.ActivityScreen");
                        playerIntent.putExtra("package", this.getPackageName());
                        // The MIME type marks the URL as an HLS playlist, and the "package" extra
                        // names this app to the player.
                        playerIntent.setDataAndType(this.videoUri, "application/x-mpegURL");
                        playerIntent.setPackage("com.mxtech.videoplayer.pro");
                        this.startActivity(playerIntent);
                        this.finish();
                    } else {
                        // This intent names a class but sets no package. If that class is not
                        // installed, startActivity throws ActivityNotFoundException, and the outer
                        // catch turns that into the install dialog.
                        Intent playerIntent = new Intent();
                        playerIntent.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                        playerIntent.putExtra("package", this.getPackageName());
                        playerIntent.setDataAndType(this.videoUri, "application/x-mpegURL");
                        this.startActivity(playerIntent);
                        this.finish();
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(this.getString(R.string.media_player));
                    builder.setMessage(this.getString(R.string.alert_mx_player));
                    // Selectors 2 and 3 differ from those in showInstallDialog, so this dialog's
                    // buttons are handled separately.
                    builder.setPositiveButton(this.getString(R.string.install_it), new DialogOptionListener(this, 2));
                    builder.setNegativeButton(this.getString(R.string.cancel), new DialogOptionListener(this, 3));
                    builder.setCancelable(false);
                    builder.create().show();
                }
            } else if (j_2.b(playerType, "vlc")) {
                PackageManager packageManager = this.getPackageManager();
                try {
                    packageManager.getPackageInfo("org.videolan.vlc", 1);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    externalPlayerCall = false;
                }

                if (externalPlayerCall) {
                    try {
                        Intent playerIntent = new Intent("android.intent.action.VIEW");
                        playerIntent.setPackage("org.videolan.vlc");
                        Uri uri = this.videoUri;
                        j_2.s(uri);
                        // setDataAndTypeAndNormalize lowercases the URI scheme and the MIME type
                        // before setting them.
                        playerIntent.setDataAndTypeAndNormalize(uri, "video/*");
                        this.startActivityForResult(playerIntent, 42);
                        // The fade transition runs between this activity and the player. finish()
                        // then removes this pass-through activity from the back stack.
                        this.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                        this.finish();
                    } catch (ActivityNotFoundException e) {
                        this.showInstallDialog();
                    }
                } else {
                    this.showInstallDialog();
                }
            } else {
                // An unknown player type goes back without launching; the fullscreen flag below is
                // still set.
                this.getOnBackPressedDispatcher().onBackPressed();
            }
        } else {
            this.finish();
        }

        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN. It is set after every branch,
        // including those that already called finish().
        this.getWindow().setFlags(1024, 1024);
    }
}
