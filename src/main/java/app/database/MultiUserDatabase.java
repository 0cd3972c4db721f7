/*
 * Stores login profiles in a SQLite table and matches them by content rather than by id. toValues
 * and matchArgs map a model's fields to columns (P1 is username, P2 password, P3 url), and
 * fromCursor maps a row back. find is the single content lookup that exists and getUserId build
 * on. insert never checks for an existing profile, so duplicates are avoided only by calling
 * exists first. Every method refreshes the shared database field before it runs.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velbevel.devplayer.models.MultiUserDBModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * Keeps the saved profiles in multi_users_databases.db, table multi_users: userid (the row id,
 * which the "userId" preference and the other databases' userid columns refer to), name, type,
 * username, password and url. A profile is the same profile when its user name, password, url and
 * type are the same.
 */
public final class MultiUserDatabase extends SQLiteOpenHelper {
    @Nullable
    public SQLiteDatabase database;

    /**
     * find and delete share this, so both use the same four-column identity. matchArgs fills its
     * placeholders in the same order: username, password, url, type. The name is not part of it,
     * so two profiles that differ only by name count as one.
     */
    private static final String MATCH = "username=? AND password=? AND url=? AND type=?";

    public MultiUserDatabase(@NotNull Context context) {
        super(context, "multi_users_databases.db", null, 1);
    }

    @Override
    public void onCreate(@NotNull SQLiteDatabase db) {
        this.database = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS multi_users(userid INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,type TEXT,username TEXT,password TEXT,url TEXT)");
    }

    @Override
    public void onUpgrade(@NotNull SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS multi_users");
        onCreate(db);
    }

    /** Reads the current row of a multi_users cursor. */
    @NotNull
    public static MultiUserDBModel fromCursor(@NotNull Cursor cursor) {
        MultiUserDBModel model = new MultiUserDBModel();
        // Columns are looked up by name with getColumnIndexOrThrow, so the cursor must have
        // selected them. find, findById and getAllUsers pass a null projection, which returns
        // every column.
        model.setUserid(cursor.getString(cursor.getColumnIndexOrThrow("userid")));
        model.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        model.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
        model.setP1(cursor.getString(cursor.getColumnIndexOrThrow("username")));
        model.setP2(cursor.getString(cursor.getColumnIndexOrThrow("password")));
        model.setP3(cursor.getString(cursor.getColumnIndexOrThrow("url")));
        return model;
    }

    private static String[] matchArgs(MultiUserDBModel user) {
        return new String[]{user.getP1(), user.getP2(), user.getP3(), user.getType()};
    }

    /**
     * userid is left out, so SQLite assigns the next autoincrement value on insert.
     */
    private static ContentValues toValues(MultiUserDBModel user) {
        ContentValues values = new ContentValues();
        values.put("name", user.getName());
        values.put("type", user.getType());
        values.put("username", user.getP1());
        values.put("password", user.getP2());
        values.put("url", user.getP3());
        return values;
    }

    /** Adds the profile under a new userid; true when a row was written. */
    public final boolean insert(@NotNull MultiUserDBModel user) {
        try {
            this.database = getWritableDatabase();
            // Nothing here rejects a profile that is already stored; a second call writes another
            // row with a new userid.
            return this.database.insert("multi_users", null, toValues(user)) > 0;
        } catch (Exception e) {
            Log.e("MultiUserDatabase", "insert()->" + e);
            return false;
        }
    }

    /** The stored profile with the same user name, password, url and type, or null. */
    @Nullable
    public final MultiUserDBModel find(@NotNull MultiUserDBModel user) {
        Cursor cursor = null;
        try {
            this.database = getReadableDatabase();
            // When duplicates exist, ordering by userid with a limit of 1 returns the oldest
            // matching profile.
            cursor = this.database.query("multi_users", null, MATCH, matchArgs(user), null, null, "userid", "1");
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        } catch (Exception e) {
            Log.e("MultiUserDatabase", "find()->" + e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** The stored profile of userid, or null. */
    @Nullable
    public final MultiUserDBModel findById(@Nullable String userId) {
        Cursor cursor = null;
        try {
            this.database = getReadableDatabase();
            // String.valueOf turns a null id into the text "null", which matches no integer
            // userid, so the result is null.
            cursor = this.database.query("multi_users", null, "userid=?", new String[]{String.valueOf(userId)}, null, null, null, "1");
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        } catch (Exception e) {
            Log.e("MultiUserDatabase", "findById()->" + e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final boolean exists(@NotNull MultiUserDBModel user) {
        return find(user) != null;
    }

    /** The userid of the stored profile, or "-1" when it is not stored. */
    @NotNull
    public final String getUserId(@NotNull MultiUserDBModel user) {
        MultiUserDBModel stored = find(user);
        // For example, a profile stored as userid 3 gives "3", and one that is not stored gives
        // "-1"; callers compare against that string, since the result is never null.
        return stored != null ? stored.getUserid() : "-1";
    }

    /** Removes the stored profile matching user; true when a row went. */
    public final boolean delete(@NotNull MultiUserDBModel user) {
        try {
            this.database = getWritableDatabase();
            // Every row matching the four fields is deleted, so all duplicate rows of one profile
            // go at once.
            return this.database.delete("multi_users", MATCH, matchArgs(user)) > 0;
        } catch (Exception e) {
            Log.e("MultiUserDatabase", "delete()->" + e);
            return false;
        }
    }

    /** Every stored profile, in the order they were added. */
    @NotNull
    public final ArrayList<MultiUserDBModel> getAllUsers() {
        ArrayList<MultiUserDBModel> users = new ArrayList<>();
        Cursor cursor = null;
        try {
            this.database = getReadableDatabase();
            // Ordering by userid gives insertion order; an error leaves a partial or empty list,
            // never null.
            cursor = this.database.query("multi_users", null, null, null, null, null, "userid");
            while (cursor.moveToNext()) {
                users.add(fromCursor(cursor));
            }
        } catch (Exception e) {
            Log.e("MultiUserDatabase", "getAllUsers()->" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return users;
    }
}
