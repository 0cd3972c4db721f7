/*
 * Observes values through androidx Observer for the movie detail screen, picking its branch by the
 * kind fixed at construction. For kind 0 the Boolean chooses between a play-offline or play-online
 * confirm dialog and handing the activity's stream data to c_2.T0. For any other kind, a non-null
 * FileModel is tagged as video and opened in FileExoIJKPlayerActivity.
 */
package app.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.ndplayer.models.FileModel;

import app.listeners.ActionCallback;
import app.dialogs.DialogUtils;

// kind 0 receives whether an offline copy exists; any other kind receives a file to play.
public final class MovieDetailObserver implements Observer {
    public final MovieDetailActivity activity;
    public final int kind;

    public MovieDetailObserver(MovieDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Unboxing means a null emission throws NullPointerException here, so only true or
                // false is handled.
                boolean isOffline = (Boolean) obj;
                int defaultFlag = MovieDetailActivity.DEFAULT_FLAG;
                if (isOffline) {
                    DialogUtils.showConfirmDialog(activity, "", activity.getString(R.string.offline_video_available), new ActionCallback(0, activity), activity.getString(R.string.play_offline), activity.getString(R.string.play_online), true);
                    return;
                } else {
                    StreamDataModel streamDataModel = activity.streamData;
                    // A false value with no stream data does nothing, since there is nothing to
                    // hand on.
                    if (streamDataModel != null) {
                        com.bumptech.glide.c_2.T0(activity, streamDataModel, activity.categoryId, activity.contentType);
                    }
                    return;
                }
            default:
                FileModel fileModel = (FileModel) obj;
                defaultFlag = MovieDetailActivity.DEFAULT_FLAG;
                // A null file emission is ignored and no player opens.
                if (fileModel != null) {
                    // The type is set on the model before it goes into the intent, so the player
                    // receives it already marked type_video.
                    fileModel.setType("type_video");
                    Intent intent = new Intent(activity, FileExoIJKPlayerActivity.class);
                    intent.putExtra("model", fileModel);
                    activity.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
