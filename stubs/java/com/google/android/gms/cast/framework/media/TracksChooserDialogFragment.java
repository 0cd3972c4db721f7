package com.google.android.gms.cast.framework.media;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Stand-in: Google Cast's framework is not served by the registry; the dialog for choosing the
 * cast item's audio and text tracks. The stand-in receiver reports no tracks, so it lists none
 * and says so with the item's title.
 */
public class TracksChooserDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = null;
        CastSession session = CastContext.getSharedInstance(requireContext()).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session != null ? session.getRemoteMediaClient() : null;
        if (client != null && client.getMediaInfo() != null && client.getMediaInfo().getMetadata() != null) {
            title = client.getMediaInfo().getMetadata().getString("com.google.android.gms.cast.metadata.TITLE");
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(title != null ? title : "Tracks")
                .setMessage("No audio or text tracks")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
