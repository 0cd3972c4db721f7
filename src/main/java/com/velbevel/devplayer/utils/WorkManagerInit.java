/*
 * A ContentProvider whose only real work is in onCreate: when the system creates it, it
 * initializes WorkManager with a default Configuration on the application context. Its data
 * methods do nothing and return 0 or null.
 */
package com.velbevel.devplayer.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.work.Configuration;
import androidx.work.WorkManager;

public final class WorkManagerInit extends ContentProvider {

  @Override
  public final int delete(final Uri uri, final String selection, final String[] selectionArgs) {
    return 0;
  }

  @Override
  public final String getType(final Uri uri) {
    return null;
  }

  @Override
  public final Uri insert(final Uri uri, final ContentValues values) {
    return null;
  }

  @Override
  public final boolean onCreate() {
    Context context = getContext();
    if(context!=null) {
      Configuration.Builder builder = new Configuration.Builder();
      Configuration config = builder.build();
      // A second call to WorkManager.initialize in the same process throws IllegalStateException,
      // so this should be the only initialization.
      WorkManager.initialize(getContext().getApplicationContext(), config);
    }
    // true is returned even when the context was null and WorkManager was not set up.
    return true;
  }

  @Override
  public final Cursor query(final Uri uri, final String[] projection, final String selection,
      final String[] selectionArgs, final String sortOrder) {
    return null;
  }

  @Override
  public final int update(final Uri uri, final ContentValues values, final String selection,
      final String[] selectionArgs) {
    return 0;
  }
}
