/*
 * Reacts to a choice in a player activity: choice 1 starts playback from the beginning, choice 2
 * resumes, choice 3 acts as a back press, and any other value does nothing. Kind 0 drives a
 * FileExoIJKPlayerActivity and any other kind a StreamExoIJKPlayerActivity. Before calling
 * startPlayback(), both paths may write the static BasePlayerActivity2.seekTime, which is shared
 * by all player activities.
 */
package app.player;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.velbevel.ndplayer.models.FileModel;
import com.velbevel.ndplayer.viewmodels.PlayerViewModel;

import app.database.ToastMaker;
import android.database.sqlite.SQLiteOpenHelper;
import app.dialogs.ChoiceCallback;
import app.repository.AppRepository;

public final class PlaybackStateListener implements ChoiceCallback {
    public final int kind;
    public final BasePlayerActivity2 host;

    public PlaybackStateListener(BasePlayerActivity2 basePlayerActivity2, int i) {
        this.kind = i;
        this.host = basePlayerActivity2;
    }

    @Override
    public final void onStateChanged(int i) {
        int i2 = this.kind;
        BasePlayerActivity2 basePlayerActivity2 = this.host;
        // Stays 0 unless a saved row is read, so a missing file id, an unknown id or a failed
        // query all resume from the start.
        long watchTime = 0L;
        switch (i2) {
            case 0:
                if (i != 1) {
                    if (i != 2) {
                        // Choice 3 goes through the back-press dispatcher, so any registered back
                        // callbacks run as they would for a real back press.
                        if (i == 3) {
                            ((FileExoIJKPlayerActivity) basePlayerActivity2).getOnBackPressedDispatcher().onBackPressed();
                        }
                    } else {
                        // Resume from the saved watch time of the current file
                        FileExoIJKPlayerActivity fileExoIJKPlayerActivity = (FileExoIJKPlayerActivity) basePlayerActivity2;
                        fileExoIJKPlayerActivity.getClass();
                        ToastMaker dialogManagerInstance = BasePlayerActivity2.dialogManagerInstance;
                        PlayerViewModel playerViewModel = (PlayerViewModel) fileExoIJKPlayerActivity.viewModel.getValue();
                        FileModel fileModel = FileExoIJKPlayerActivity.currentFile;
                        String id;
                        // With no current file or a null id, the query runs with an empty id.
                        if (fileModel == null || (id = fileModel.getId()) == null) {
                            id = "";
                        }
                        AppRepository streamRepository = playerViewModel.repository;
                        streamRepository.getClass();
                        SQLiteDatabase readableDatabase = ((SQLiteOpenHelper) streamRepository.dbHelper).getReadableDatabase();
                        ha.j_2.u(readableDatabase, "this.readableDatabase");
                        String query = "SELECT *FROM table_audio_video WHERE id=? LIMIT 1";
                        try {
                            Cursor rawQuery = readableDatabase.rawQuery(query, new String[]{id});
                            if (rawQuery.moveToFirst()) {
                                // LIMIT 1 allows at most one row, so the loop body assigns
                                // watchTime at most once.
                                do {
                                    watchTime = rawQuery.getLong(rawQuery.getColumnIndex("watchtime"));
                                } while (rawQuery.moveToNext());
                            }
                            rawQuery.close();
                        } catch (Exception e) {
                            // A query failure is only printed; playback still starts with whatever
                            // watchTime holds.
                            e.printStackTrace();
                        }
                        BasePlayerActivity2.seekTime = watchTime;
                        fileExoIJKPlayerActivity.startPlayback();
                    }
                } else {
                    // Choice 1 clears the shared seek position first so startPlayback() begins at
                    // zero.
                    BasePlayerActivity2.seekTime = 0L;
                    FileExoIJKPlayerActivity fileExoIJKPlayerActivity2 = (FileExoIJKPlayerActivity) basePlayerActivity2;
                    fileExoIJKPlayerActivity2.getClass();
                    fileExoIJKPlayerActivity2.startPlayback();
                }
                return;
            default:
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            ((StreamExoIJKPlayerActivity) basePlayerActivity2).getOnBackPressedDispatcher().onBackPressed();
                        }
                    } else {
                        // For streams, resume leaves seekTime untouched, so playback starts from
                        // whatever value the static field already holds.
                        StreamExoIJKPlayerActivity streamExoIJKPlayerActivity = (StreamExoIJKPlayerActivity) basePlayerActivity2;
                        streamExoIJKPlayerActivity.getClass();
                        streamExoIJKPlayerActivity.startPlayback();
                    }
                } else {
                    BasePlayerActivity2.seekTime = 0L;
                    StreamExoIJKPlayerActivity streamExoIJKPlayerActivity2 = (StreamExoIJKPlayerActivity) basePlayerActivity2;
                    streamExoIJKPlayerActivity2.getClass();
                    streamExoIJKPlayerActivity2.startPlayback();
                }
                return;
        }
    }
}
