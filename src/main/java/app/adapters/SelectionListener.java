/*
 * Reacts to an item picked from a list, with mode giving the meaning. In mode 0 a profile row's
 * action list is shown: index 1 asks for delete confirmation and any other index opens the profile
 * editor through the activity's result launcher. Any other mode treats the index as a position in
 * a subtitle language list and rebuilds the ExoPlayer track selector's parameters with that
 * preferred text language.
 */
package app.adapters;

import android.content.Intent;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.EditProfileActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.models.MultiUserDBModel;

import callbacks.ItemSelectCallback;
import callbacks.ProfileCallbacks;
import app.ui.DialogCallback;
import app.player.ExoPlayerController;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import app.dialogs.DialogUtils;

import java.util.ArrayList;

public final class SelectionListener implements ItemSelectCallback {
    /**
     * 0 selects profile actions and any other value selects subtitles; owner and data are cast to
     * match, so a wrong pairing throws ClassCastException.
     */
    public final int mode;
    public final Object owner;
    public final Object data;

    public SelectionListener(Object owner, Object data, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onItemSelected(int index) {
        Object obj = owner;
        Object obj2 = data;
        switch (mode) {
            case 0: {
                // Index 1 is the delete entry and every other index, 0 included, falls to edit;
                // the adapter's listener must be a MultiUserActivity, since it supplies strings,
                // the dialog host and the launcher.
                if (index == 1) {
                    ProfileCallbacks profileCallbacks = (ProfileCallbacks) ((MultiViewAdapter) obj).listener;
                    String deleteUserId = ((MultiUserDBModel) obj2).getUserid();
                    MultiUserActivity multiUserActivity = (MultiUserActivity) profileCallbacks;
                    // Nothing is deleted here; the user id and mode 1 go to the DialogCallback,
                    // which the confirm dialog holds.
                    DialogUtils.showConfirmDialog(multiUserActivity, multiUserActivity.getResources().getString(R.string.confirmation), multiUserActivity.getResources().getString(R.string.profile_delete_confirmation), new DialogCallback(multiUserActivity, deleteUserId, 1), null, null, false);
                    return;
                }
                ProfileCallbacks profileCallbacks2 = (ProfileCallbacks) ((MultiViewAdapter) obj).listener;
                MultiUserDBModel multiUserDBModel = (MultiUserDBModel) obj2;
                MultiUserActivity multiUserActivity2 = (MultiUserActivity) profileCallbacks2;
                Intent intent = new Intent(multiUserActivity2, EditProfileActivity.class);
                intent.putExtra("model", multiUserDBModel);
                // Going through the activity's registered launcher lets the activity receive the
                // editor's result when it returns.
                multiUserActivity2.launcher.launch(intent);
                return;
            }
            default: {
                ExoPlayerController this$0 = (ExoPlayerController) obj;
                ArrayList subtitleList = (ArrayList) obj2;
                DefaultTrackSelector trackSelector = this$0.trackSelector;
                // getParameters() reads the current parameters under the selector's lock, so the
                // copy is taken from a consistent snapshot.
                DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
                DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                // Re-enables text tracks in case they were turned off, so the chosen language
                // takes effect.
                builder.setTrackTypeDisabled(androidx.media3.common.C.TRACK_TYPE_TEXT, false);
                // The index must fall within the list or get throws IndexOutOfBoundsException; a
                // null entry clears the preference with an empty array, while a code such as "en"
                // becomes the only preferred language.
                String str = (String) subtitleList.get(index);
                if (str == null) {
                    builder.setPreferredTextLanguages(new String[0]);
                } else {
                    builder.setPreferredTextLanguages(new String[]{str});
                }
                // Playback is not affected until the rebuilt parameters are set back on the
                // selector.
                trackSelector.setParameters(builder.build());
                return;
            }
        }
    }
}
