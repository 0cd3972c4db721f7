/*
 * Keeps a user-managed list of external player apps in a small SQLite table. Each method fetches a
 * readable or writable database from the helper and stores it in the shared database field.
 * isPlayerInstalled tells whether a package is listed. insertPlayer adds a row without checking,
 * so a package only stays single if isPlayerInstalled is asked first. getPlayers rebuilds the list
 * as model objects in insertion order, and deleteStream removes an entry by both name and package.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velbevel.devplayer.models.ExternalPlayerModelClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * Keeps the video player apps that the user added for opening streams, in
 * external_player_database.db, table table_external_player: appname and packagename (one row per
 * package).
 */
public final class ExternalPlayerDatabase extends SQLiteOpenHelper {
    /**
     * Every statement uses this name, including the create and drop in onCreate and onUpgrade, so
     * renaming it moves all of them together.
     */
    @NotNull
    public final String tableName = "table_external_player";
    @Nullable
    public SQLiteDatabase database;

    public ExternalPlayerDatabase(@NotNull Context context) {
        super(context, "external_player_database.db", null, 1);
    }

    @Override
    public void onCreate(@NotNull SQLiteDatabase db) {
        this.database = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + "(id INTEGER PRIMARY KEY AUTOINCREMENT,appname TEXT,packagename TEXT)");
    }

    @Override
    public void onUpgrade(@NotNull SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change drops the saved player list.
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        onCreate(db);
    }

    /** True when the package is already in the list. */
    public final boolean isPlayerInstalled(@NotNull String packageName) {
        Cursor cursor = null;
        try {
            this.database = getReadableDatabase();
            // Only the row count is used; packagename is bound as an argument, so its characters
            // are matched literally.
            cursor = this.database.query(tableName, new String[]{"packagename"}, "packagename=?", new String[]{packageName}, null, null, null);
            return cursor.getCount() > 0;
        } catch (Exception e) {
            Log.e("ExternalPlayerDatabase", "isPlayerInstalled()->" + e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Adds a player; true when a row was written. */
    public final boolean insertPlayer(@NotNull String appName, @NotNull String packageName) {
        try {
            this.database = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("appname", appName);
            values.put("packagename", packageName);
            // insert gives -1 on failure, so > 0 means a row id came back.
            return this.database.insert(tableName, null, values) > 0;
        } catch (Exception e) {
            Log.e("ExternalPlayerDatabase", "insertPlayer()->" + e);
            return false;
        }
    }

    /** Every player, in the order they were added. */
    @NotNull
    public final ArrayList<ExternalPlayerModelClass> getPlayers() {
        ArrayList<ExternalPlayerModelClass> players = new ArrayList<>();
        Cursor cursor = null;
        try {
            this.database = getReadableDatabase();
            // Ordering by the autoincrement id gives insertion order; appname and packagename are
            // read at positions 0 and 1 of this projection.
            cursor = this.database.query(tableName, new String[]{"appname", "packagename"}, null, null, null, null, "id");
            while (cursor.moveToNext()) {
                players.add(new ExternalPlayerModelClass(cursor.getString(0), cursor.getString(1)));
            }
        } catch (Exception e) {
            // On a query error, the players read so far are still returned, possibly as an empty
            // list, never null.
            Log.e("ExternalPlayerDatabase", "getPlayers()->" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return players;
    }

    /** Removes the saved player with this name and package (the removal job's two keys). */
    public final boolean deleteStream(@NotNull String appName, @NotNull String packageName) {
        this.database = getWritableDatabase();
        // Both name and package must match, so an entry with the same package under another name
        // stays. Database errors here are not caught and reach the caller.
        return this.database.delete(tableName, "appname=? AND packagename=?", new String[]{appName, packageName}) > 0;
    }
}
