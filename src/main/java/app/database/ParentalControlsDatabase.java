/*
 * Keeps parental-control data in a local SQLite database with two tables, one for blocked
 * categories and one for password rows. Each row is tagged with the current user id, read from
 * AppPreferences shared preferences. insert writes either kind of row. isCategoryBlocked counts
 * matching category rows, and getCategories and getPassword read rows back, with cursorToCategory
 * turning each category row into a CategoryModel. Most methods store their open connection in the
 * public database field, which resetTables reuses, and opening a version-1 database drops and
 * rebuilds both tables through onUpgrade. Failures are printed and passed to m4.y_2.k, and the
 * method then returns its default result.
 */
package app.database;

import text.StringUtils;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velbevel.devplayer.models.CategoryModel;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ParentalControlsDatabase extends SQLiteOpenHelper {
   /**
    * Set by isCategoryBlocked, getCategories, getPassword and onUpgrade; resetTables opens a
    * writable database only while this is still null.
    */
   public SQLiteDatabase database;

   public ParentalControlsDatabase(Context context) {
      // Version 2 is what onUpgrade compares against, so a database created at version 1 has its
      // tables dropped and recreated when first opened here.
      super(context, "parental_controls_databases.db", null, 2);
   }

   /**
    * Fallback indexes 1 to 4 follow the column order of table_parental_control after id, which
    * matches a SELECT * cursor; the password field of the model is not filled.
    */
   public static CategoryModel cursorToCategory(Cursor cursor) {
      CategoryModel model = new CategoryModel();
      model.setUserId(getColumnString(1, cursor, "userid"));
      model.setCategoryId(getColumnString(2, cursor, "category_id"));
      model.setCategoryType(getColumnString(3, cursor, "category_type"));
      model.setCategoryName(getColumnString(4, cursor, "category_name"));
      return model;
   }

   // Reads a column by name, falling back to the given index when the column is not found
   public static String getColumnString(int index, Cursor cursor, String columnName) {
      String value;
      if (cursor.getColumnIndex(columnName) > -1) {
         index = cursor.getColumnIndex(columnName);
      }

      value = cursor.getString(index);
      return value;
   }

   public final boolean insert(CategoryModel model, boolean isPassword) {
      SQLiteDatabase writableDatabase = this.getWritableDatabase();
      boolean inserted = false;

      try {
         ContentValues values = new ContentValues();
         // "-1" is written as the user id when preferences are not loaded or hold no userId, so
         // every row still gets a userid value.
         String userId = "-1";
         SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
         if(sharedPreferences != null){
            String tmpStr = sharedPreferences.getString("userId", "-1");
            if (tmpStr != null)
               userId = tmpStr;
         }
         values.put("userid", userId);
         // A password row stores only userid and password, leaving hint, question and answer NULL;
         // a category row never stores a password.
         if (isPassword) {
            values.put("password", model.getPassword());
         } else {
            values.put("category_id", model.getCategoryId());
            values.put("category_type", model.getCategoryType());
            values.put("category_name", model.getCategoryName());
         }

         long rowId = -1L;
         if (writableDatabase != null) {
            String table;
            if (isPassword) {
               table = "table_parental_controls_password";
            } else {
               table = "table_parental_control";
            }

            // SQLiteDatabase.insert returns -1 on failure and otherwise the new row id, which
            // starts at 1 for an INTEGER PRIMARY KEY, so rowId > 0 means a row was written.
            rowId = writableDatabase.insert(table, (String)null, values);
         }

         if (rowId > 0L) {
            inserted = true;
         }
      } catch (Exception e) {
         e.printStackTrace();
         m4.y_2.k(this, String.valueOf(e.getCause()));
      }

      return inserted;
   }

   public final boolean isCategoryBlocked(String categoryType, String categoryId) {
      boolean blocked = false;
      this.database = this.getWritableDatabase();

      try {
         SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
         String tmpStr = "-1";
         if(sharedPreferences != null){
            tmpStr = sharedPreferences.getString("userId", "-1");
            if (tmpStr == null)
               tmpStr = "-1";
         }
         // Values are bound as arguments so quotes in them cannot alter the query
         String query = "SELECT COUNT(*) FROM table_parental_control WHERE userid=? AND category_type=? AND category_id=?";
         // longForQuery returns the first column of the first row, here the count. String.valueOf
         // turns a null type or id into the text "null", so it matches only rows that hold that
         // text.
         long count = DatabaseUtils.longForQuery(this.database, query, new String[]{tmpStr, String.valueOf(categoryType), String.valueOf(categoryId)});
         if (count > 0L) {
            blocked = true;
         }
      } catch (Exception e) {
         e.printStackTrace();
         m4.y_2.k(this, String.valueOf(e.getCause()));
      }

      return blocked;
   }

   /**
    * Drops both tables and recreates them through onCreate, returning true only when no exception
    * was thrown.
    */
   public final boolean resetTables() {
      boolean reset = false;
      SQLiteDatabase db = null;
      if (this.database == null) {
         this.database = this.getWritableDatabase();
      }

      label49: {
         try {
            db = this.database;
            if (db != null) {
               db.execSQL("DROP TABLE IF EXISTS table_parental_controls_password");
            }

            db = this.database;
            if (db != null) {
               db.execSQL("DROP TABLE IF EXISTS table_parental_control");
            }

            // If db is null, onCreate skips both statements and reset still becomes true.
            this.onCreate(db);
         } catch (Exception e) {
            e.printStackTrace();
            m4.y_2.k(this, String.valueOf(e.getCause()));
            // Leaving the block skips reset = true, so a failure returns false.
            break label49;
         }

         reset = true;
      }

      return reset;
   }

   /**
    * byUser takes precedence over categoryType. "all" lists rows of every user, a null or empty
    * type lists the current user's rows, and any other type filters by user and type. For example,
    * byUser false with type "live" runs the two-placeholder query with args {userId, "live"}.
    */
   public final ArrayList getCategories(String categoryType, boolean byUser) {
      ArrayList categories = new ArrayList();
      this.database = this.getWritableDatabase();
      // Stays null for the queries without placeholders, which rawQuery accepts.
      String[] queryArgs = null;
      String query;
      String tmpStr;
      if (byUser) {
         tmpStr = "-1";
         SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
         if (sharedPreferences != null) {
            tmpStr = sharedPreferences.getString("userId", "-1");
            if (tmpStr == null)
               tmpStr = "-1";
         }
         query = StringUtils.join("SELECT * FROM table_parental_control WHERE userid='", tmpStr, "'");
      } else if (Intrinsics.areEqual(categoryType, "all")) {
         query = "SELECT * FROM table_parental_control";
      } else {
         boolean isEmpty;
         if (categoryType == null || categoryType.length() == 0) {
            isEmpty = true;
         } else {
            isEmpty = false;
         }
      
         if (isEmpty) {
            tmpStr = "-1";
            SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
            if(sharedPreferences != null){
               tmpStr = sharedPreferences.getString("userId", "-1");
               if (tmpStr == null)
                  tmpStr = "-1";
            }
            query = StringUtils.join("SELECT * FROM table_parental_control WHERE userid='", tmpStr, "'");
         } else {
            tmpStr = "-1";
            SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
            if(sharedPreferences != null){
               tmpStr = sharedPreferences.getString("userId", "-1");
               if (tmpStr == null)
                  tmpStr = "-1";
            }
            // Values are bound as arguments so quotes in them cannot alter the query
            query = "SELECT * FROM table_parental_control WHERE userid=? AND category_type=?";
            queryArgs = new String[]{tmpStr, categoryType};
         }
      }
      Cursor cursor = null;

      try {
         SQLiteDatabase db = this.database;
         if (db != null) {
            cursor = db.rawQuery(query, queryArgs);
         }

         if (cursor != null) {
           // moveToFirst is false for an empty result, so an empty list is returned.
           boolean tmpCond = cursor.moveToFirst();
           if(tmpCond) {
               do {
                  CategoryModel category = cursorToCategory(cursor);
                  categories.add(category);
               } while(cursor.moveToNext());
           }
         }
      } catch (Exception e) {
         e.printStackTrace();
         m4.y_2.k(this, String.valueOf(e.getCause()));
      } finally {
         if (cursor != null) {
            cursor.close();
         }

      }

      return categories;
   }

   /**
    * Returns the password from the first row the query returns for the current user, or "" when
    * there is no such row or the query fails.
    */
   public final String getPassword() {
      this.database = this.getWritableDatabase();
      String password = "";
      String query;
      if (Intrinsics.areEqual("", "all")) {
         query = "SELECT * FROM table_parental_controls_password";
      } else {
         // query first holds the user id and is then replaced by the SQL built from it.
         query = "-1";
         SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
         if(sharedPreferences != null){
            query = sharedPreferences.getString("userId", "-1");
            if(query == null)
               query = "-1";
         }
         query = StringUtils.join("SELECT * FROM table_parental_controls_password WHERE userid='", query, "'");
      }

      Cursor cursor = null;

      try {
         SQLiteDatabase db = this.database;
         if (db != null) {
            cursor = db.rawQuery(query, (String[])null);
         }

         if (cursor != null && cursor.moveToFirst()) {
            String tmpPass = cursor.getString(cursor.getColumnIndex("password"));
            password = tmpPass;
         }
      } catch (Exception e) {
         e.printStackTrace();
         m4.y_2.k(this, String.valueOf(e.getCause()));
      } finally {
         if (cursor != null) {
            cursor.close();
         }

      }

      return password;
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      // CREATE TABLE IF NOT EXISTS lets resetTables call this again on an open database without
      // failing on tables that already exist.
      if (db != null) {
         db.execSQL("CREATE TABLE IF NOT EXISTS table_parental_control(id INTEGER PRIMARY KEY,userid TEXT ,category_id TEXT ,category_type TEXT ,category_name TEXT )");
      }

      if (db != null) {
         db.execSQL("CREATE TABLE IF NOT EXISTS table_parental_controls_password(id INTEGER PRIMARY KEY,userid TEXT ,password TEXT ,password_hint TEXT ,security_question TEXT ,security_answer TEXT )");
      }
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // Only databases below version 2 are rebuilt, and their stored categories and passwords are
      // discarded.
      if (oldVersion < 2) {
         try {
            // Hands resetTables the database being upgraded, so it does not call
            // getWritableDatabase while the helper is still opening, which SQLiteOpenHelper
            // rejects as a recursive call.
            this.database = db;
            this.resetTables();
         } catch (Exception e) {
            e.printStackTrace();
            m4.y_2.k(this, String.valueOf(e.getCause()));
         }
      }
   }
}
