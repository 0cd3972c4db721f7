/*
 * Base list adapter for search suggestions whose rows a content provider supplies. It starts with
 * no cursor and no automatic requery, and subclasses bind the rows. runQuery builds the provider's
 * content URI from the searchable and queries it through the adapter's context.
 */
package app.filter

import android.app.SearchManager
import android.app.SearchableInfo
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.view.View
import androidx.cursoradapter.widget.CursorAdapter

/**
 * The search-suggestion list that SearchFilter type 0 serves (the rows under a search box): a
 * cursor adapter whose rows come from the searchable's suggestion provider. SearchFilter queries
 * only while [view] (the search box) and its window are visible, and swaps in the new cursor.
 */
abstract class SuggestionCursorAdapter(
    context: Context,
    val view: View?,
    val query: SearchableInfo?
) : CursorAdapter(context, null, false) {

    /** Asks the searchable's suggestion provider for rows matching [text]; null without one. */
    open fun runQuery(searchable: SearchableInfo?, text: String): Cursor? {
        val authority = searchable?.suggestAuthority ?: return null
        val uri = Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority)
            .query("").fragment("")
        searchable.suggestPath?.let { uri.appendEncodedPath(it) }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY)
        val selection = searchable.suggestSelection
        val args = if (selection != null) arrayOf(text) else {
            uri.appendPath(text)
            null
        }
        uri.appendQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT, "50")
        return mContext.contentResolver.query(uri.build(), null, selection, args, null)
    }
}
