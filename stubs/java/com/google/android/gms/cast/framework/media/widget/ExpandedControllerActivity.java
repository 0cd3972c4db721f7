package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Stand-in: Google Cast's framework is not served by the registry; the full-screen controls of
 * the item playing on the receiver: its title, a play/pause toggle and its image. R8 names kept
 * for the app's merged image callback: q0 the image view (hidden until a bitmap comes), r0 the
 * placeholder shown until then. The screen follows the client's status while it is shown.
 */
public class ExpandedControllerActivity extends AppCompatActivity {
    public ImageView q0;
    public View r0;
    private TextView titleView;
    private TextView playPauseView;
    private RemoteMediaClient client;
    private final RemoteMediaClient.Callback statusCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            showStatus();
        }

        @Override
        public void onMetadataUpdated() {
            showStatus();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a title, a play/pause text and the image are built, in code; Google Cast's activity
        // inflates a layout that also has a seek bar and skip buttons.
        FrameLayout root = new FrameLayout(this);
        q0 = new ImageView(this);
        q0.setScaleType(ImageView.ScaleType.CENTER_CROP);
        q0.setVisibility(View.GONE);
        root.addView(q0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        r0 = new ProgressBar(this);
        root.addView(r0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout controls = new LinearLayout(this);
        controls.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        playPauseView = new TextView(this);
        playPauseView.setOnClickListener(v -> {
            if (client != null) {
                client.togglePlayback();
            }
        });
        controls.addView(titleView);
        controls.addView(playPauseView);
        root.addView(controls, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        client = session != null ? session.getRemoteMediaClient() : null;
        if (client == null) {
            // No connected session: nothing to control.
            finish();
            return;
        }
        client.registerCallback(statusCallback);
        showStatus();
    }

    @Override
    protected void onPause() {
        if (client != null) {
            client.unregisterCallback(statusCallback);
        }
        super.onPause();
    }

    private void showStatus() {
        MediaInfo info = client != null ? client.getMediaInfo() : null;
        String title = info != null && info.getMetadata() != null
                ? info.getMetadata().getString("com.google.android.gms.cast.metadata.TITLE") : null;
        titleView.setText(title != null ? title : "");
        playPauseView.setText(client != null && client.isPlaying() ? "Pause" : "Play");
    }
}
