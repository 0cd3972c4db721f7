/*
 * Stores one row per downloaded stream in a local SQLite table and turns those rows back into
 * playable FileModel objects. insert deletes any older row with the same stream id before writing.
 * loadByType reads the newest row of a stream and checks that its file still exists.
 * clearCategories first deletes rows whose files are gone and then delegates to loadByType. Every
 * method fetches the database from the helper again and stores it in the shared database field.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velbevel.ndplayer.models.FileModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

/**
 * Keeps the finished downloads in downloads_database.db, table table_downloads: the file's path,
 * the stream id it was downloaded from and its title. The detail screens ask it for the file of a
 * movie or episode so that it plays from the device.
 */
public final class DownloadsDataBase extends SQLiteOpenHelper {
    /** The instance that the download receiver creates on first use. */
    @Nullable
    public static DownloadsDataBase instance;

    /**
     * Holds the handle last obtained by onCreate or by one of the methods below; each method
     * refreshes it before use.
     */
    @Nullable
    public SQLiteDatabase database;

    public DownloadsDataBase(@Nullable Context context) {
        super(context, "downloads_database.db", null, 1);
    }

    @Override
    public void onCreate(@NotNull SQLiteDatabase db) {
        this.database = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS table_downloads(id INTEGER PRIMARY KEY AUTOINCREMENT,path TEXT,stream_id TEXT,title TEXT)");
    }

    @Override
    public void onUpgrade(@NotNull SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any schema version change drops the table, so every recorded download is forgotten; the
        // files themselves are left on disk.
        db.execSQL("DROP TABLE IF EXISTS table_downloads");
        onCreate(db);
    }

    /** Records a finished download; a new download of the same stream replaces the old row. */
    public final boolean insert(@NotNull String path, @NotNull String streamId, @Nullable String title) {
        try {
            this.database = getWritableDatabase();
            // Deleting by stream_id first keeps one row per stream from this method; for example,
            // saving stream 42 twice leaves only the second path.
            this.database.delete("table_downloads", "stream_id=?", new String[]{streamId});
            ContentValues values = new ContentValues();
            values.put("path", path);
            values.put("stream_id", streamId);
            values.put("title", title);
            // insert gives the new row id, or -1 on failure, so > 0 turns it into a success flag.
            return this.database.insert("table_downloads", null, values) > 0;
        } catch (Exception e) {
            Log.e("DownloadsDataBase", "insert()->" + e);
            return false;
        }
    }

    /**
     * The downloaded file of the stream (movie or episode id) as a video file model, or null when
     * there is none or its file is gone.
     */
    @Nullable
    public final FileModel loadByType(@Nullable String streamId) {
        Cursor cursor = null;
        try {
            this.database = getReadableDatabase();
            // String.valueOf turns a null streamId into the text "null", which only matches a row
            // stored under that text. Ordering by id DESC with a limit of 1 picks the most recent
            // row.
            cursor = this.database.query("table_downloads", new String[]{"path", "title"}, "stream_id=?",
                    new String[]{String.valueOf(streamId)}, null, null, "id DESC", "1");
            if (!cursor.moveToFirst()) {
                return null;
            }
            File file = new File(cursor.getString(0));
            // A row whose file no longer exists gives null, just as no row does; the row itself
            // stays until clearCategories removes it.
            if (!file.exists()) {
                return null;
            }
            FileModel model = new FileModel();
            model.setPath(file.getAbsolutePath());
            model.setFile(file);
            // A download saved without a title shows the file name instead, and the model's id is
            // the stream id, not the row id.
            model.setName(cursor.getString(1) != null ? cursor.getString(1) : file.getName());
            model.setId(String.valueOf(streamId));
            model.setType("type_video");
            return model;
        } catch (Exception e) {
            Log.e("DownloadsDataBase", "loadByType()->" + e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The episodes' form of loadByType: first drops the rows of the stream whose file was deleted
     * from the device, then gives the stream's downloaded file, or null.
     */
    @Nullable
    public final FileModel clearCategories(@Nullable String streamId) {
        Cursor cursor = null;
        try {
            this.database = getWritableDatabase();
            // Every row of the stream is scanned, not only the newest, so older rows with missing
            // files are removed as well.
            cursor = this.database.query("table_downloads", new String[]{"id", "path"}, "stream_id=?",
                    new String[]{String.valueOf(streamId)}, null, null, null);
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null || !new File(path).exists()) {
                    this.database.delete("table_downloads", "id=?", new String[]{cursor.getString(0)});
                }
            }
        } catch (Exception e) {
            Log.e("DownloadsDataBase", "clearCategories()->" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // This runs even when the cleanup threw, so a failed cleanup still ends in a normal
        // lookup.
        return loadByType(streamId);
    }
}
