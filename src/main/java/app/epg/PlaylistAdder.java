/*
 * Handles the choice of a playlist category for one stream. addToPlaylist tags the stream with the
 * chosen playlist's name and id, then checks whether that stream is already in that playlist for
 * the current user, and inserts it only if it is not. The lookup column depends on the stream type
 * and the stored login type. Each time it runs, the dialog is dismissed and then the two optional
 * callbacks run in order.
 */
package app.epg;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;

import app.database.StreamDatabase;
import app.media.CoroutineHolder;
import app.streams.StreamCategoryFragment2;

import app.actions.ActionCallback;

import app.prefs.AppPreferences;

import app.callbacks.DialogCallback;
import app.callbacks.DismissCallback;
import app.dialogs.CategoryDialogCallback;

import app.util.ViewBindings;

public final class PlaylistAdder implements CategoryDialogCallback {
    public final StreamDataModel stream;
    public final CoroutineHolder presenter;
    public final Dialog dialog;
    public final DialogCallback firstCallback;
    public final DismissCallback secondCallback;

    public PlaylistAdder(StreamDataModel stream, CoroutineHolder coroutineHolder, Dialog dialog, DialogCallback dialogCallback, DismissCallback dismissCallback) {
        this.stream = stream;
        this.presenter = coroutineHolder;
        this.dialog = dialog;
        this.firstCallback = dialogCallback;
        this.secondCallback = dismissCallback;
    }

    public final void addToPlaylist(CategoryModel playlist) {
        // The stream is tagged before the lookup so the inserted row carries the playlist id. The
        // tag is applied even when the stream turns out to be already added.
        this.stream.setCategoryName(playlist.getCategoryName());
        this.stream.setPlaylistCategoryId(playlist.getCategoryId());
        StreamDatabase database = (StreamDatabase) this.presenter.database;
        // Starts true and is cleared only by an empty lookup result. If the query throws, nothing
        // is inserted and the "already added" toast is shown.
        boolean alreadyAdded = true;
        Cursor cursor = null;
        try {
            String query;
            String[] queryArgs;
            // For series under the "xtream code m3u" login type, the match uses stream_id. For any
            // other login type, including the default "xtream code api" used when none is stored,
            // it uses series_id.
            if ("series".equals(this.stream.getStreamType())) {
                if ("xtream code m3u".equals(AppPreferences.getString("login_type", "xtream code api"))) {
                    query = "SELECT * FROM table_playlist_stream WHERE stream_id=? AND userid=? AND playlist_category_id=? LIMIT 1";
                    queryArgs = new String[]{String.valueOf(this.stream.getStreamId()), String.valueOf(AppPreferences.getString("userId", "-1")), String.valueOf(playlist.getCategoryId())};
                } else {
                    query = "SELECT * FROM table_playlist_stream WHERE series_id=? AND userid=? AND playlist_category_id=? LIMIT 1";
                    queryArgs = new String[]{String.valueOf(this.stream.getSeriesId()), String.valueOf(AppPreferences.getString("userId", "-1")), String.valueOf(playlist.getCategoryId())};
                }
            } else {
                // Non-series streams always match on stream_id, with the same "-1" user-id
                // fallback used elsewhere.
                String streamId = this.stream.getStreamId();
                String userId = "-1";
                SharedPreferences preferences = AppPreferences.preferences;
                if (preferences != null) {
                    String storedUserId = preferences.getString("userId", "-1");
                    if (storedUserId != null) {
                        userId = storedUserId;
                    }
                }
                query = "SELECT * FROM table_playlist_stream WHERE stream_id=? AND userid=? AND playlist_category_id=? LIMIT 1";
                queryArgs = new String[]{String.valueOf(streamId), userId, String.valueOf(playlist.getCategoryId())};
            }
            // The writable handle is opened lazily, only when no other code has already cached one
            // in the shared field.
            if (database.database == null) {
                database.database = database.getWritableDatabase();
            }
            SQLiteDatabase sqLiteDatabase = database.database;
            if (sqLiteDatabase != null) {
                cursor = sqLiteDatabase.rawQuery(query, queryArgs);
            }
            if (cursor != null) {
                cursor.moveToFirst();
            }
            // A null cursor or zero rows means the stream is not yet in this playlist.
            if ((cursor != null ? cursor.getCount() : 0) <= 0) {
                alreadyAdded = false;
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            ViewBindings.log(database, String.valueOf(exception.getCause()));
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!alreadyAdded) {
            ArrayList<StreamDataModel> arrayList = new ArrayList<StreamDataModel>();
            arrayList.add(this.stream);
            // A false result from the insert shows no toast, but the dialog is still dismissed
            // below.
            boolean added = ((StreamDatabase) this.presenter.database).addAllStreamData2(arrayList, "playlist", false);
            if (added) {
                ((ToastMaker) this.presenter.toastMaker).showShortToastRes(R.string.added_to_playlist);
            }
        } else {
            ((ToastMaker) this.presenter.toastMaker).showLongToastRes(R.string.already_added);
        }
        // Dismissal and both callbacks happen on every path: inserted, insert failed, already
        // added, or lookup error.
        this.dialog.dismiss();
        DialogCallback dialogCallback = this.firstCallback;
        if (dialogCallback != null) {
            // the callback's action, dispatched on its type
            ActionCallback action = (ActionCallback) dialogCallback;
            Object target = action.target;
            // For type 0 the target must be a DashboardActivity, which is passed to C0. Any other
            // type casts the target to StreamCategoryFragment2 and refreshes it. A mismatch
            // between type and target throws ClassCastException.
            switch (action.type) {
                case 0:
                    com.bumptech.glide.c_2.C0((DashboardActivity) target);
                    break;
                default:
                    ((StreamCategoryFragment2) target).refresh();
                    break;
            }
        }
        DismissCallback dismissCallback = this.secondCallback;
        // The dismiss callback runs only after the first callback has finished.
        if (dismissCallback != null) {
            dismissCallback.execute();
        }
    }
}
