/*
 * Each button gets its own listener, built with a kind code; onClick ignores which button was
 * pressed and acts only on that code.
 */
package ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The buttons of ExternalPlayerActivity's "install the player" dialog: 0 installs VLC, 2 installs
 * MX Player (the free package), 1 and 3 cancel; every choice closes the screen.
 */
public final class DialogOptionListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final int kind;

    public DialogOptionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any kind other than 0 or 2 opens nothing and only closes.
        if (kind == 0) {
            openStore("org.videolan.vlc");
        } else if (kind == 2) {
            openStore("com.mxtech.videoplayer.ad");
        }
        // The dialog closes and the activity finishes even when a store page has been opened.
        dialog.dismiss();
        activity.finish();
    }

    /** The store page of the package, or its web page when no store app is there. */
    private void openStore(String packageName) {
        try {
            // The market scheme opens an installed store app; when no app handles it, the same
            // package page opens through the web address instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
