/*
 * Builds one SELECT COUNT(*) string per call from the signed-in user, the stream type and the
 * category; nothing is executed here.
 */
package com.bumptech.glide;

import android.database.DatabaseUtils;

import app.prefs.AppPreferences;

/**
 * The count query of one category of the category lists: the rows of the type's stream table
 * (d_2.v) that belong to the current user ("userId", "-1" when unset) and have the stream type,
 * in the category, where "-1" (All) and "-3" (Favourites, the favourite table) count every row
 * and "-2" (Uncategorized) the rows stored under category "-2".
 */
public final class QueryBuilder {
    private QueryBuilder() {
    }

    public static String buildCountQuery(String categoryId, String type, String streamType) {
        // A null result is replaced by -1 when the query is built.
        String userId = AppPreferences.getString("userId", "-1");
        // sqlEscapeString wraps each value in single quotes and doubles any quote inside it. User
        // 5 and type movie give WHERE userid='5' AND stream_type='movie', and a null stream type
        // becomes ''.
        StringBuilder query = new StringBuilder("SELECT COUNT(*) FROM ")
                .append(d_2.v(type))
                .append(" WHERE userid=").append(DatabaseUtils.sqlEscapeString(userId == null ? "-1" : userId))
                .append(" AND stream_type=").append(DatabaseUtils.sqlEscapeString(streamType == null ? "" : streamType));
        // Category 12 adds AND category_id='12'. -1 and -3 add nothing and count every row of that
        // user and type, and any other value, -2 included, is matched literally.
        if (!"-1".equals(categoryId) && !"-3".equals(categoryId)) {
            query.append(" AND category_id=").append(DatabaseUtils.sqlEscapeString(categoryId == null ? "" : categoryId));
        }
        return query.toString();
    }
}
