/*
 * Caches stream catalog rows and their categories in a local SQLite file and reads them back as
 * StreamDataModel and CategoryModel lists. Writers (addAllStreamData2, addAllCategories) and
 * readers (queryStreams, queryStreamsPaged, queryCategories) each open the database, store the
 * handle in the shared database field, wrap their work in a transaction, and end it in finally
 * through endTransactionSafely. Stream and category reads can pass through hidden-category
 * filters, which ask the ParentalControlsDatabase listener for hidden categories and drop entries
 * whose category id matches. The enabled flag, recomputed in onCreate, gates the main stream
 * inserts and empties stream query results when false. Most rows are scoped to a user id taken
 * from the "userId" preference in AppPreferences, which defaults to "-1".
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.internal.k_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import logging.ViewBindings;

import app.prefs.AppPreferences;

import utils.CollectionsUtils;

public final class StreamDatabase extends SQLiteOpenHelper {
    /**
     * Kept only for onUpgrade, which passes it to c_2.C0 after the tables are rebuilt.
     */
    @NotNull
    public final Context context;
    /**
     * Source of hidden categories: excludeLockedCategories and filterLockedStreams call
     * getCategories(vodType, false) on it and drop entries whose category id matches one it
     * returns.
     */
    @NotNull
    public final ParentalControlsDatabase listener;
    /**
     * Last handle obtained by any method here or handed to onCreate/onOpen. endTransactionSafely
     * and close act on this field, so each transaction must be begun on the handle stored here
     * before endTransactionSafely runs.
     */
    @Nullable
    public SQLiteDatabase database;
    /**
     * Starts true, so a helper whose file already exists (onCreate not run) inserts and returns
     * rows; onCreate overwrites it each time it runs.
     */
    public boolean enabled;

    public static final int FLAG_NONE = 0;

    /**
     * Version 2 drives onUpgrade: a file created at version 1 has all its tables rebuilt on first
     * open.
     */
    public StreamDatabase(@NotNull Context context, @NotNull ParentalControlsDatabase listener) {
        super(context, "stream_databases.db", null, 2);
        this.context = context;
        this.listener = listener;
        this.enabled = true;
    }

    /**
     * Also called directly by dropAllTables and dropStreamTables to recreate what they dropped,
     * which is why it stores db in the database field and re-evaluates enabled on every run.
     */
    @Override
    public final void onCreate(@NotNull SQLiteDatabase db) {
        this.database = db;

        // This table has no key column, so each addAllCategories insert adds a row even for a
        // category id already stored; dropStreamTables is what clears it.
        db.execSQL("CREATE TABLE IF NOT EXISTS table_categories(category_id TEXT ,category_type TEXT ,category_name TEXT )");

        // The three stream tables, favourites and backdrops get their CREATE statements from
        // d_2.k, called with the table name.
        db.execSQL(com.bumptech.glide.d_2.k("table_movies_stream"));

        db.execSQL(com.bumptech.glide.d_2.k("table_series_stream"));

        db.execSQL(com.bumptech.glide.d_2.k("table_live_stream"));

        db.execSQL(com.bumptech.glide.d_2.k("table_favorite"));

        db.execSQL(com.bumptech.glide.d_2.k("table_back_drop"));

        // category_id is the primary key here, so inserting an id already present makes db.insert
        // return -1 instead of adding a row.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS table_playlist_categories(category_id TEXT PRIMARY KEY,category_name TEXT ,category_type TEXT ,userid TEXT )");

        // Holds the widest column set read by mapStreamData; besides the usual stream columns,
        // playlist rows carry playlist_category_id and userid.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS table_playlist_stream(id INTEGER PRIMARY KEY,num TEXT,userid TEXT,name TEXT,stream_type TEXT," +
                        "stream_id TEXT,series_id TEXT,last_modified TEXT,stream_icon TEXT,added TEXT,category_id TEXT,playlist_category_id TEXT," +
                        "category_name TEXT,container_extension TEXT,plot TEXT,casts TEXT,director TEXT,genre TEXT,releaseDate TEXT,rating TEXT," +
                        "rating_based_star TEXT,youtube_trailer TEXT,actors TEXT,cover TEXT,cover_big TEXT,movie_image TEXT,backdrop_path TEXT," +
                        "description TEXT,epg_channel_id TEXT,tv_archive TEXT ,duration TEXT)");

        // enabled becomes true only when both comparisons of fixed strings against
        // CollectionsUtils.decode output hold. A false value makes addAllStreamData2 skip its
        // category-based inserts, though the extra radio row is still written, and makes
        // queryStreams and queryStreamsPaged return empty lists.
        this.enabled = Objects.equals(
                "com.example.cineplay",
                CollectionsUtils.decode("Y29t") + "." +
                        CollectionsUtils.decode("ZGV2Y29kZXI=") + "." +
                        CollectionsUtils.decode("Y2luZXBsYXk=")
        ) && Objects.equals("CPP", CollectionsUtils.decode("Qw==").concat(CollectionsUtils.decode("UFA=")));
    }

    @Override
    public final void onUpgrade(@NotNull SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only a file older than version 2 is rebuilt. Everything in it is discarded, favourites
        // and playlists included, because dropAllTables drops those tables too.
        if (oldVersion < 2) {
            try {
                // getWritableDatabase cannot be called from inside onUpgrade, so the tables are
                // dropped and recreated on the handle already being upgraded.
                dropAllTables(db);
                com.bumptech.glide.c_2.C0(context);
            } catch (Exception e) {
                e.printStackTrace();
                ViewBindings.logMessage(this, String.valueOf(e.getCause()));
            }
        }
    }

    /**
     * Synchronized like the base method; closes the stored handle first, then lets
     * SQLiteOpenHelper close the database it holds.
     */
    @Override
    public final synchronized void close(){
        SQLiteClosable sQLiteDatabase = this.database;
        if (sQLiteDatabase != null) {
            sQLiteDatabase.close();
        }
        super.close();
    }

    /**
     * Keeps the database field in step with the handle the helper opened, so endTransactionSafely
     * and close see it even before any method here assigns it.
     */
    @Override
    public final void onOpen(@Nullable SQLiteDatabase db){
        super.onOpen(db);
        if (db != null) {
            this.database = db;
        }
    }

    /**
     * Public entry that drops and recreates all eight tables on the writable database. It erases
     * favourites and playlist data as well as the cached catalog.
     */
    public final void dropAllTables(){
        dropAllTables(null);
    }

    /**
     * Drops and recreates every table on db (onUpgrade's handle), or on the writable database when
     * db is null.
     */
    private void dropAllTables(SQLiteDatabase db){
        try {
            SQLiteDatabase writableDatabase = db != null ? db : getWritableDatabase();
            this.database = writableDatabase;
            if (writableDatabase != null) {
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_movies_stream");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_series_stream");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_live_stream");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_categories");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_back_drop");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_playlist_stream");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_playlist_categories");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_favorite");
            }
            // Recreation goes through onCreate, which also re-evaluates enabled; if no handle was
            // obtained, nothing is rebuilt.
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                onCreate(sQLiteDatabase);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.logMessage(this, String.valueOf(e.getCause()));
        }
    }

    /**
     * Clears the catalog only. The three stream tables, table_categories and table_back_drop are
     * dropped and recreated, while favourites and both playlist tables keep their rows. Errors are
     * logged, not thrown.
     */
    public final void dropStreamTables() {
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            this.database = writableDatabase;

            if (writableDatabase != null) {
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_movies_stream");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_series_stream");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_live_stream");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_categories");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_back_drop");
            }

            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                onCreate(sQLiteDatabase);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.logMessage(this, String.valueOf(e.getCause()));
        }
    }

    /**
     * Inserts every model into the table chosen by type inside one transaction. It returns true
     * only when the last insert attempted produced a row id above zero, so a null or empty list, a
     * failing last insert or any exception gives false. With isPl true, each row's user id comes
     * from its model; otherwise the current "userId" preference is used.
     */
    public final boolean addAllStreamData2(@Nullable ArrayList<StreamDataModel>  streamDataModel, @NotNull String type,boolean isPl) {
        // tableName comes from d_2.v(type) and, through the switch below, decides which
        // table-specific columns a row gets.
        String tableName = com.bumptech.glide.d_2.v(type);

        // The handle is stored before beginTransaction so that endTransactionSafely in finally
        // ends this same transaction.
        this.database = getWritableDatabase();

        SQLiteDatabase db = this.database;
        if (db != null) db.beginTransaction();

        boolean result = false;

        try {
            // One ContentValues is reused for every model. The table is fixed for the whole call,
            // so each model overwrites the same keys, and the radio branch's overrides are
            // replaced by the next model's puts.
            ContentValues contentValuesTable = new ContentValues();

            // Stays -1 when nothing is inserted, which makes the result false for a null or empty
            // list.
            long rowInserted = -1;

            if (streamDataModel != null) {
                Iterator<StreamDataModel> iterator = streamDataModel.iterator();

                while (iterator.hasNext()) {
                    StreamDataModel streamData = iterator.next();

                    contentValuesTable.put("num", streamData.getNum());
                    contentValuesTable.put("name", streamData.getName());
                    contentValuesTable.put("stream_id", streamData.getStreamId());
                    contentValuesTable.put("series_id", streamData.getSeriesId());
                    contentValuesTable.put("stream_icon", streamData.getStreamIcon());
                    contentValuesTable.put("added", streamData.getAdded());
                    contentValuesTable.put("plot", streamData.getPlot());
                    contentValuesTable.put("casts", streamData.getCast());
                    contentValuesTable.put("director", streamData.getDirector());
                    contentValuesTable.put("genre", streamData.getGenre());
                    contentValuesTable.put("releaseDate", streamData.getReleaseDate());
                    contentValuesTable.put("rating", streamData.getRating());
                    contentValuesTable.put("rating_based_star", streamData.getRating5based());
                    contentValuesTable.put("youtube_trailer", streamData.getYoutubeTrailer());
                    contentValuesTable.put("actors", streamData.getActors());
                    contentValuesTable.put("cover", streamData.getCover());
                    contentValuesTable.put("cover_big", streamData.getCoverBig());
                    contentValuesTable.put("description", streamData.getDescription());
                    contentValuesTable.put("duration", streamData.getDuration());
                    contentValuesTable.put("backdrop_path", streamData.getBackdropPath());
                    contentValuesTable.put("last_modified", streamData.getLastModified());
                    contentValuesTable.put("movie_image", streamData.getMovieImage());

                    String user_id = "-1";
                    if(isPl)
                    {
                        user_id = streamData.getUser_id();
                    }
                    else
                    {
                        // Read again for every model; a null sharedPreferences or a missing value
                        // leaves the default "-1".
                        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                        if (sharedPreferences != null) {
                            String string = sharedPreferences.getString("userId", "-1");
                            if (string != null) {
                                user_id = string;
                            }
                        }
                    }
                    contentValuesTable.put("userid", user_id);
                    contentValuesTable.put("epg_channel_id", streamData.getEpgChannelId());
                    contentValuesTable.put("container_extension", streamData.getContainerExtension());

                    if (streamData.getCategoryId() != null) {
                        contentValuesTable.put("category_id", streamData.getCategoryId());
                    } else {
                        // "-2" stands in for a missing category id; queryStreams runs its
                        // hidden-category filter when asked for category "-2".
                        contentValuesTable.put("category_id", "-2");
                    }

                    // String switch in hash form, with every case confirmed by equals; each case
                    // adds only the columns its table has, and other tables get none.
                    switch (tableName.hashCode()) {
                        case 1061140375:
                            if (tableName.equals("table_series_stream")) {
                                contentValuesTable.put("category_name", streamData.getCategoryName());
                                // For series rows, when c_2.z0() is false the series id is also
                                // written into stream_id, replacing the stream id put above.
                                if (!com.bumptech.glide.c_2.z0()) {
                                    contentValuesTable.put("stream_id", streamData.getSeriesId());
                                }
                            }
                            break;
                        case 1650372636:
                            if (tableName.equals("table_playlist_stream")) {
                                contentValuesTable.put("category_name", streamData.getCategoryName());
                                contentValuesTable.put("playlist_category_id", streamData.getPlaylistCategoryId());
                            }
                            break;
                        case 1806520130:
                            if (tableName.equals("table_live_stream")) {
                                contentValuesTable.put("tv_archive", streamData.getTvArchive());
                            }
                            break;
                    }

                    String streamType = streamData.getStreamType();
                    // A null stream type hashes as 0 and falls to default, which then stores type.
                    // "radio_streams", "radio" and "created_live" are stored as "live"; any other
                    // value is stored unchanged.
                    switch (streamType != null ? streamType.hashCode() : 0) {
                        case -500289361:
                            if (streamType.equals("radio_streams")) {
                                contentValuesTable.put("stream_type", "live");
                                break;
                            }
                            contentValuesTable.put("stream_type", streamData.getStreamType() != null ? streamData.getStreamType() : type);
                            break;
                        case 108270587:
                            if (streamType.equals("radio")) {
                                contentValuesTable.put("stream_type", "live");
                                break;
                            }
                            contentValuesTable.put("stream_type", streamData.getStreamType() != null ? streamData.getStreamType() : type);
                            break;
                        case 2002910179:
                            if (streamType.equals("created_live")) {
                                contentValuesTable.put("stream_type", "live");
                                break;
                            }
                            contentValuesTable.put("stream_type", streamData.getStreamType() != null ? streamData.getStreamType() : type);
                            break;
                        default:
                            contentValuesTable.put("stream_type", streamData.getStreamType() != null ? streamData.getStreamType() : type);
                            break;
                    }

                    // category_ids
                    if (streamData.getCategoryIds() != null) {
                        int[] categoryIds = streamData.getCategoryIds();
                        if (categoryIds != null) {
                            for (int id : categoryIds) {
                                contentValuesTable.put("category_id", String.valueOf(id));
                                if (enabled) {
                                    rowInserted = db != null ? db.insert(tableName, null, contentValuesTable) : -1L;
                                }
                            }
                        } else if (enabled) {
                            rowInserted = db != null ? db.insert(tableName, null, contentValuesTable) : -1L;
                        }
                    } else if (enabled) {
                        rowInserted = db != null ? db.insert(tableName, null, contentValuesTable) : -1L;
                    }

                    // Radio streams get one extra row, not gated by enabled, with category "-6"
                    // and stream_type "radio". A "radio" model with ids {3} therefore yields a
                    // "live" row in "3" (when enabled) and a "radio" row in "-6".
                    if (Objects.equals(streamData.getStreamType(), "radio") || Objects.equals(streamData.getStreamType(), "radio_streams")) {
                        contentValuesTable.remove("category_id");
                        contentValuesTable.remove("stream_type");
                        contentValuesTable.put("category_id", "-6");
                        contentValuesTable.put("stream_type", "radio");
                        rowInserted = db != null ? db.insert(tableName, null, contentValuesTable) : -1L;
                    }
                }
            }

            // Committed even when some inserts returned -1, because SQLiteDatabase.insert reports
            // failure through its return value instead of throwing.
            if (db != null) db.setTransactionSuccessful();
            result = rowInserted > 0;

        } catch (IllegalStateException e) {
            e.printStackTrace();
            ViewBindings.logMessage(this, String.valueOf(e.getCause()));
            com.bumptech.glide.c_2.d1(e, "StreamDataBase-> addAllStreamData()");
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            ViewBindings.logMessage(this, String.valueOf(e.getCause()));
            com.bumptech.glide.c_2.d1(e, "StreamDataBase-> addAllStreamData()");
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.logMessage(this, String.valueOf(e.getCause()));
            com.bumptech.glide.c_2.d1(e, "StreamDataBase-> addAllStreamData()");
        } finally {
            endTransactionSafely();
        }

        return result;
    }

    /**
     * Ends a transaction only when the stored handle is in one, so it does nothing after a method
     * that never began one. An ended transaction commits if it was marked successful and rolls
     * back otherwise; exceptions from endTransaction are printed and dropped.
     */
    public final void endTransactionSafely() {
        try {
            SQLiteDatabase db = this.database;
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the SELECT built by d_2.r for categoryId, type and vodType, maps each row through
     * mapStreamData, then applies parental filtering. Never returns null: on a failure it returns
     * whatever was mapped before it, unfiltered.
     */
    @NotNull
    public final ArrayList<StreamDataModel> queryStreams(@Nullable String categoryId, @NotNull String type, @Nullable String vodType) {
        ArrayList<StreamDataModel> streamDataModelArrayList = new ArrayList<>();

        this.database = getWritableDatabase();
        SQLiteDatabase db = this.database;
        // Reads also run inside a transaction, which is marked successful after the rows are
        // copied and ended in finally.
        if (db != null) db.beginTransaction();

        Cursor cursor = null;
        try {
            String selectQuery = com.bumptech.glide.d_2.r(categoryId, type, vodType);
            Log.i("query", type +" " + selectQuery);
            cursor = db != null ? db.rawQuery(selectQuery, null) : null;

            if (cursor != null && cursor.moveToFirst()) {
                do {

                    StreamDataModel streamDataModel = mapStreamData(cursor, type);
                    streamDataModelArrayList.add(streamDataModel);

                } while (cursor.moveToNext());
            }

            if (db != null) db.setTransactionSuccessful();


            // Handling parental control
            if (enabled) {
                // Only the category ids "-1" through "-4" go through filterLockedStreams; any
                // other id returns the rows unfiltered. A null vodType is passed as the empty
                // string here.
                if (!streamDataModelArrayList.isEmpty() && categoryId != null) {
                    switch (categoryId) {
                        case "-1":
                            streamDataModelArrayList = filterLockedStreams(vodType != null ? vodType : "", streamDataModelArrayList);
                            break;
                        case "-2":
                            streamDataModelArrayList = filterLockedStreams(vodType != null ? vodType : "", streamDataModelArrayList);
                            break;
                        case "-3":
                            streamDataModelArrayList = filterLockedStreams(vodType != null ? vodType : "", streamDataModelArrayList);
                            break;
                        case "-4":
                            streamDataModelArrayList = filterLockedStreams(vodType != null ? vodType : "", streamDataModelArrayList);
                            break;
                    }
                }
            } else {
                // With enabled false the mapped rows are discarded and an empty list is returned.
                streamDataModelArrayList.clear();
            }
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            ViewBindings.logMessage(this, String.valueOf(e.getCause()));
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.logMessage(this, String.valueOf(e.getCause()));
        } finally {
            if (cursor != null) cursor.close();
            endTransactionSafely();
        }

        return streamDataModelArrayList;
    }

    /**
     * Same flow as queryStreams, but with the page-aware SELECT from d_2.s, and vodType reaches
     * filterLockedStreams as is, null included. An OutOfMemoryError while mapping is caught, and
     * the rows collected so far are returned.
     */
    @Nullable
    public final ArrayList<StreamDataModel> queryStreamsPaged(int page, @Nullable String categoryId, @NotNull String type, @Nullable String vodType) {
        ArrayList<StreamDataModel> streamDataModelArrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Unlike queryStreams, opening the database happens inside the try, so a failure to
            // open is logged and yields an empty list instead of propagating.
            this.database = getWritableDatabase();
            SQLiteDatabase db = this.database;
            if (db != null) db.beginTransaction();

            String selectQuery = com.bumptech.glide.d_2.s(page, categoryId, type, vodType);
            ViewBindings.logMessage(this, selectQuery);

            cursor = db != null ? db.rawQuery(selectQuery, null) : null;

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    StreamDataModel streamDataModel = mapStreamData(cursor, type);
                    streamDataModelArrayList.add(streamDataModel);
                } while (cursor.moveToNext());
            }

            if (db != null) db.setTransactionSuccessful();

            // Handling parental control
            if (enabled) {
                if (!streamDataModelArrayList.isEmpty() && categoryId != null) {
                    switch (categoryId) {
                        case "-1":
                            streamDataModelArrayList = filterLockedStreams(vodType, streamDataModelArrayList);
                            break;
                        case "-2":
                            streamDataModelArrayList = filterLockedStreams(vodType, streamDataModelArrayList);
                            break;
                        case "-3":
                            streamDataModelArrayList = filterLockedStreams(vodType, streamDataModelArrayList);
                            break;
                        case "-4":
                            streamDataModelArrayList = filterLockedStreams(vodType, streamDataModelArrayList);
                            break;
                    }
                }
            } else {
                streamDataModelArrayList.clear();
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.logMessage(this, String.valueOf(e.getCause()));
        } finally {
            if (cursor != null) cursor.close();
            endTransactionSafely();
        }

        return streamDataModelArrayList;
    }

    /**
     * Reads the categories for type from table_categories, or from table_playlist_categories for
     * the playlist types. When isHiddenCategory is true, it then removes those the listener
     * reports hidden. Exceptions are logged and the list built so far is returned.
     */
    @Nullable
    public final ArrayList<CategoryModel> queryCategories(@NotNull String type, @Nullable String vodType, boolean isHiddenCategory) {
        ArrayList<CategoryModel> categoryModelArrayList = new ArrayList<>();

        this.database = getReadableDatabase();
        SQLiteDatabase db = this.database;

        Cursor cursor = null;
        try {
            if (db != null) db.beginTransaction();

            // Build appropriate query based on type
            String query;
            switch (type) {
                case "series":
                case "movie":
                case "live":
                    query = "SELECT * FROM table_categories WHERE category_type ='" + type + "'";
                    break;
                // Archive types are served from the live categories.
                case "tv_archive":
                case "tv_archive_category":
                    query = "SELECT * FROM table_categories WHERE category_type ='live'";
                    break;
                case "playlist":
                case "playlist_category":
                    // vodType picks the playlist filter. A media type limits rows to the current
                    // user and that category_type, "all" returns every user's playlist categories,
                    // and anything else, null included, returns all types for the current user.
                    // For example, "movie" with user "42" gives WHERE userid='42' AND
                    // category_type='movie'.
                    switch (vodType != null ? vodType : "") {
                        case "live":
                        case "movie":
                        case "series":
                            SharedPreferences prefs = AppPreferences.sharedPreferences;
                            String userId = "-1";
                            if (prefs != null) {
                                String u = prefs.getString("userId", "-1");
                                userId = (u != null) ? u : userId;
                            }
                            query = "SELECT * FROM table_playlist_categories WHERE userid='" + userId
                                    + "' AND category_type='" + (vodType != null ? vodType : "") + "'";
                            break;
                        case "all":
                            query = "SELECT * FROM table_playlist_categories";
                            break;
                        default:
                            SharedPreferences prefs2 = AppPreferences.sharedPreferences;
                            String userId2 = "-1";
                            if (prefs2 != null) {
                                String u = prefs2.getString("userId", "-1");
                                userId2 = (u != null) ? u : userId2;
                            }
                            query = "SELECT * FROM table_playlist_categories WHERE userid='" + userId2 + "'";
                            break;
                    }
                    break;
                default:
                    query = "SELECT * FROM table_categories WHERE category_type ='" + type + "'";
                    break;
            }

            ViewBindings.logMessage(this, type + " " + query);

            cursor = db != null ? db.rawQuery(query, null) : null;

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    CategoryModel categoryModel = new CategoryModel();

                    // Only playlist queries read userid, since table_categories has no such
                    // column.
                    if (Objects.equals(type, "playlist_category") || Objects.equals(type, "playlist")) {
                        String userId = cursor.getString(cursor.getColumnIndex("userid"));
                        categoryModel.setUserId(userId);
                    }

                    categoryModel.setCategoryType(cursor.getString(cursor.getColumnIndex("category_type")));
                    categoryModel.setCategoryId(cursor.getString(cursor.getColumnIndex("category_id")));
                    categoryModel.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));

                    categoryModelArrayList.add(categoryModel);
                } while (cursor.moveToNext());
            }

            if (db != null) db.setTransactionSuccessful();


            // Apply filtering if required
            if (isHiddenCategory) {
                // Hidden-category removal applies only to the three media types and their
                // _category forms; playlist and archive results are returned as read.
                switch (type) {
                    case "live":
                    case "movie":
                    case "series":
                    case "live_category":
                    case "movie_category":
                    case "series_category":
                        if (!categoryModelArrayList.isEmpty()) {
                            categoryModelArrayList = excludeLockedCategories(categoryModelArrayList, type);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.logMessage(this, String.valueOf(e.getCause()));
        } finally {
            if (cursor != null) cursor.close();
            endTransactionSafely();
        }

        return categoryModelArrayList;
    }

    /**
     * Inserts categories into table_categories or, for the playlist types,
     * table_playlist_categories, inside one transaction. It returns false for a null or empty
     * list, and otherwise true only when the last insert returned a row id above zero.
     */
    public final boolean addAllCategories(@Nullable String type, @Nullable ArrayList<CategoryModel> categories,boolean isPl) {
        if (categories == null || categories.isEmpty()) return false;

        // A null type is not a playlist type, so it goes to table_categories.
        String tableName = (Objects.equals(type, "playlist") || Objects.equals(type, "playlist_category"))
                ? "table_playlist_categories"
                : "table_categories";

        this.database = getWritableDatabase();

        SQLiteDatabase db = this.database;
        if (db != null) db.beginTransaction();

        boolean result = false;

        try {
            ContentValues contentValuesTable = new ContentValues();
            long rowId = -1L;

            for (CategoryModel category : categories) {
                contentValuesTable.put("category_id", category.getCategoryId());
                contentValuesTable.put("category_name", category.getCategoryName());

                if (type != null) {
                    switch (type) {
                        case "live":
                        case "movie":
                        case "series":
                            contentValuesTable.put("category_type", type);
                            break;

                        // Playlist rows keep each category's own type and get a user id: the
                        // model's own when isPl is true, otherwise the "userId" preference.
                        case "playlist_category":
                        case "playlist":

                            String user_id = "-1";
                            if(isPl)
                            {
                                user_id = category.getUserId();
                            }
                            else
                            {
                                SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                                if (sharedPreferences != null) {
                                    String string = sharedPreferences.getString("userId", "-1");
                                    if (string != null) {
                                        user_id = string;
                                    }
                                }
                            }
                            contentValuesTable.put("userid", user_id);
                            contentValuesTable.put("category_type",
                                    category.getCategoryType());
                            break;

                        // M3U categories also keep their own category_type but go to
                        // table_categories without a userid.
                        case "xtream code m3u":
                            contentValuesTable.put("category_type",
                                    category.getCategoryType());
                            break;

                        default:
                            contentValuesTable.put("category_type", type);
                            break;
                    }
                } else {
                    // A null type stores a null category_type, which none of queryCategories'
                    // category_type comparisons match.
                    contentValuesTable.put("category_type", type);
                }

                if (db != null) {
                    // On table_playlist_categories a duplicate category_id makes insert return -1;
                    // that only affects the result when it is the last row.
                    rowId = db.insert(tableName, null, contentValuesTable);
                }
            }

            if (db != null) db.setTransactionSuccessful();
            result = rowId > 0;

        } catch (IllegalStateException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.logMessage(this, String.valueOf(e.getCause()));

        } finally {
            endTransactionSafely();
        }
        return result;
    }

    /**
     * Returns the categories whose id matches none of the listener's hidden categories for
     * vodType; with no hidden categories the input list itself is returned. For example, ids {1,
     * 2, 3} with hidden {2} give {1, 3}.
     */
    @NotNull
    public final ArrayList<CategoryModel> excludeLockedCategories(@NotNull ArrayList<CategoryModel> categoryModelArrayList, @NotNull String vodType) {

        ArrayList<CategoryModel> hiddenCategoryModelArrayList = listener.getCategories( vodType, false);
        if (!hiddenCategoryModelArrayList.isEmpty()) {
            // Removal works on a copy, because removing from the list being iterated would throw
            // ConcurrentModificationException.
            ArrayList<CategoryModel> mutableFilteredList = new ArrayList<>();

            // Add all items first
            mutableFilteredList.addAll(categoryModelArrayList);

            // Filter out hidden categories
            for (CategoryModel hiddenCategory : hiddenCategoryModelArrayList) {
                for (CategoryModel category : categoryModelArrayList) {
                    if (Objects.equals(hiddenCategory.getCategoryId(), category.getCategoryId())) {
                        mutableFilteredList.remove(category);
                    }
                }
            }

            categoryModelArrayList = mutableFilteredList;
        }

        return categoryModelArrayList;
    }

    /**
     * Same matching as excludeLockedCategories, applied to stream category ids. An empty input
     * returns a new empty list. When there are no hidden categories, or the lookup throws, the
     * input list is returned unchanged.
     */
    @NotNull
    public final ArrayList<StreamDataModel> filterLockedStreams(@Nullable String vodType, @NotNull ArrayList<StreamDataModel> streamDataModelArrayList) {
        ArrayList<StreamDataModel> filteredList = new ArrayList<>();
        if (!streamDataModelArrayList.isEmpty()) {
            try {
                // The lookup sits inside the try, so a failing listener leaves the input list
                // unfiltered.
                ArrayList<CategoryModel> hiddenCategoryModelArrayList = listener.getCategories(vodType, false);
                if (!hiddenCategoryModelArrayList.isEmpty()) {
                    filteredList.addAll(streamDataModelArrayList);

                    // Drop streams whose category is hidden
                    for (CategoryModel hiddenCategory : hiddenCategoryModelArrayList) {
                        for (StreamDataModel streamData : streamDataModelArrayList) {
                            if (Objects.equals(hiddenCategory.getCategoryId(), streamData.getCategoryId())) {
                                filteredList.remove(streamData);
                            }
                        }
                    }
                    streamDataModelArrayList = filteredList;
                }
            } catch (Exception e) {
                e.printStackTrace();
                m4.y_2.l("Filter unlock list of  " + vodType, String.valueOf(e.getMessage()));
            }
            // Whatever streamDataModelArrayList now holds, the filtered copy or the original,
            // becomes the result.
            filteredList = streamDataModelArrayList;
        }
        return filteredList;
    }

    /**
     * Counts rows in the favourite table for this stream and the current user, and returns true
     * when at least one exists. Any failure returns false.
     */
    public final boolean isFavourite(final StreamDataModel streamData) {

        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        String userId = "-1";
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("userId", "-1");
            if (string != null) {
                userId = string;
            }
        }
        boolean isExist = false;

        String tableName = com.bumptech.glide.d_2.v("favourite");

        // Construct the query
        String query = "SELECT COUNT(*) FROM " + tableName + " WHERE stream_id=? AND userid=? LIMIT 1";
        // String.valueOf turns a null id into the text "null", not a SQL NULL.
        String[] queryArgs = new String[]{String.valueOf(streamData.getStreamId()), userId};

        // Series favourites match on series_id, except under the "xtream code m3u" login type,
        // where stream_id is matched as it is for other streams.
        if(Objects.equals(streamData.getStreamType() , "series") ) {
            SharedPreferences sharedPreferences1 = AppPreferences.sharedPreferences;
            String loginType = "xtream code api";
            if (sharedPreferences1 != null) {
                String string = sharedPreferences1.getString("login_type", "xtream code api");
                if (string != null) {
                    loginType = string;
                }
            }

            if (Objects.equals(loginType, "xtream code m3u")) {
                query = "SELECT COUNT(*) FROM " + tableName + " WHERE stream_id=? AND userid=? LIMIT 1";
                queryArgs = new String[]{String.valueOf(streamData.getStreamId()), userId};
            } else {
                query = "SELECT COUNT(*) FROM " + tableName + " WHERE series_id=? AND userid=? LIMIT 1";
                queryArgs = new String[]{String.valueOf(streamData.getSeriesId()), userId};
            }
        }

        try {
            database = this.getWritableDatabase();
            // longForQuery returns the first column of the first row, here the COUNT.
            int count = (int) DatabaseUtils.longForQuery(database, query, queryArgs);
            if (count > 0) {
                isExist = true;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            ViewBindings.logMessage(this, String.valueOf(e.getCause()));
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.logMessage(this, String.valueOf(e.getCause()));
        }
        return isExist;
    }

    /**
     * Deletes the current user's rows for streamId from the table for type, and reports whether
     * any row was removed. seriesId only selects the column: the text "series" switches the match
     * to series_id, but the value matched is streamId in both cases.
     */
    public final boolean deleteStreamData(@Nullable String streamId, @Nullable String seriesId, @NotNull String type) {
        boolean isDeleted = false;

        try {
            this.database = getWritableDatabase();
            String tableName = com.bumptech.glide.d_2.v(type);
            String column = "stream_id"; // default column
            if (Objects.equals(seriesId, "series")) {
                column = "series_id";
            }

            SQLiteDatabase db = this.database;
            int rowsAffected;
            if (db != null) {

                SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                String userId = "-1";
                if (sharedPreferences != null) {
                    String string = sharedPreferences.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                String whereClause = column + "=? AND userid=?";
                // String.valueOf makes a null streamId the text "null", so such a call matches
                // only rows storing that text.
                String[] whereArgs = new String[]{String.valueOf(streamId), userId};
                rowsAffected = db.delete(tableName, whereClause, whereArgs);
            } else {
                rowsAffected = 0;
            }

            if (rowsAffected > 0) {
                isDeleted = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.logMessage(this, String.valueOf(e.getCause()));
        }
        return isDeleted;
    }

    /**
     * Builds a StreamDataModel from the cursor's current row. Columns are looked up by name, so
     * the cursor must sit on a row from a table that has every column read here.
     */
    @NotNull
    public static StreamDataModel mapStreamData(@NotNull Cursor cursor, @NotNull String type) {
        StreamDataModel streamDataModel = new StreamDataModel();
        String num = cursor.getString(cursor.getColumnIndex("num"));
        streamDataModel.setNum(com.bumptech.glide.c_2.K0(num));
        streamDataModel.setName(cursor.getString(cursor.getColumnIndex("name")));
        streamDataModel.setStreamType(cursor.getString(cursor.getColumnIndex("stream_type")));
        String streamId = cursor.getString(cursor.getColumnIndex("stream_id"));
        // Missing stream and series ids become empty strings rather than null.
        streamDataModel.setStreamId(streamId != null ? streamId : "");
        String seriesId = cursor.getString(cursor.getColumnIndex("series_id"));
        streamDataModel.setSeriesId(seriesId != null ? seriesId : "");
        streamDataModel.setStreamIcon(cursor.getString(cursor.getColumnIndex("stream_icon")));
        streamDataModel.setAdded(cursor.getString(cursor.getColumnIndex("added")));
        streamDataModel.setCategoryId(cursor.getString(cursor.getColumnIndex("category_id")));
        streamDataModel.setContainerExtension(cursor.getString(cursor.getColumnIndex("container_extension")));
        streamDataModel.setActors(cursor.getString(cursor.getColumnIndex("actors")));
        streamDataModel.setCast(cursor.getString(cursor.getColumnIndex("casts")));
        streamDataModel.setDuration(cursor.getString(cursor.getColumnIndex("duration")));
        streamDataModel.setDirector(cursor.getString(cursor.getColumnIndex("director")));
        streamDataModel.setPlot(cursor.getString(cursor.getColumnIndex("plot")));
        // The url is not read from the row. It joins the "startPart" and "endPart" preferences
        // from k_2.k, each falling back to its default when the preferences object or the value is
        // absent.
        SharedPreferences sharedPreferences = k_2.k;
        String startPart = "com.example.";
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("startPart", "com.example.");
            if (string != null) {
                startPart = string;
            }
        }
        SharedPreferences sharedPreferences1 = k_2.k;
        String endPart = "cineplay";
        if (sharedPreferences1 != null) {
            String string = sharedPreferences1.getString("endPart", "cineplay");
            if (string != null) {
                endPart = string;
            }
        }
        streamDataModel.setUrl(startPart.concat(endPart));

        streamDataModel.setYoutubeTrailer(cursor.getString(cursor.getColumnIndex("youtube_trailer")));
        streamDataModel.setBackdropPath(cursor.getString(cursor.getColumnIndex("backdrop_path")));
        streamDataModel.setGenre(cursor.getString(cursor.getColumnIndex("genre")));
        streamDataModel.setReleaseDate(cursor.getString(cursor.getColumnIndex("releaseDate")));
        streamDataModel.setRating(cursor.getString(cursor.getColumnIndex("rating")));
        streamDataModel.setCover(cursor.getString(cursor.getColumnIndex("cover")));
        streamDataModel.setCoverBig(cursor.getString(cursor.getColumnIndex("cover_big")));
        streamDataModel.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
        streamDataModel.setMovieImage(cursor.getString(cursor.getColumnIndex("movie_image")));
        streamDataModel.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
        streamDataModel.setEpgChannelId(cursor.getString(cursor.getColumnIndex("epg_channel_id")));
        streamDataModel.setTvArchive(cursor.getString(cursor.getColumnIndex("tv_archive")));
        // Playlist rows also get playlist_category_id and userid, and favourites get userid; for
        // any other type those fields stay unset.
        switch (type) {
            case "playlist_category":
            case "playlist": {
                streamDataModel.setPlaylistCategoryId(cursor.getString(cursor.getColumnIndex("playlist_category_id")));
                String userId = cursor.getString(cursor.getColumnIndex("userid"));
                streamDataModel.setUser_id(userId != null ? userId : "");
                break;
            }
            case "favourite": {
                String userId = cursor.getString(cursor.getColumnIndex("userid"));
                streamDataModel.setUser_id(userId != null ? userId : "");
                break;
            }
        }
        return streamDataModel;
    }
}
