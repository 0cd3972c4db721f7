/*
 * Filters one of several adapters, chosen by an integer type fixed at construction: type 0 is a
 * cursor-backed search suggestions adapter, and the other types are RecyclerView adapters for
 * categories, streams, channels, video files and folders. Following Android's Filter contract,
 * performFiltering runs on a worker thread and builds FilterResults. For type 0 it runs the
 * adapter's suggestion query; for the others it matches substrings, ignoring case, against the
 * adapter's unfiltered list. publishResults then runs on the UI thread and hands the result back
 * to the same adapter. Each branch casts the adapter to the class its type expects.
 */
package app.filter

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CategoryAdapter
import app.adapters.CategoryAdapter2
import app.adapters.StreamAdapter
import app.channels.ChannelAdapter
import androidx.recyclerview.widget.DiffUtil
import app.video.list.FolderAdapter
import app.video.list.VideoDetailAdapter
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.ndplayer.models.FileModel
import com.velbevel.ndplayer.models.FolderModel
import ui.diff.ListDiffCallback
import java.util.Locale

class SearchFilter : Filter {
    /**
     * Typed as Any? because the two constructors take unrelated adapter classes; every branch
     * below casts it according to type.
     */
    val adapter: Any?

    // Which adapter this filter serves; 0 is the search suggestions adapter
    val type: Int

    /**
     * Fixes type 0, so convertResultToString, performFiltering and publishResults all take their
     * suggestion-cursor branches.
     */
    constructor(adapter: SuggestionCursorAdapter?) {
        type = 0
        this.adapter = adapter
    }

    /**
     * The type must match the adapter's class: 1 CategoryAdapter, 2 CategoryAdapter2, 3
     * StreamAdapter, 4 ChannelAdapter, 5 VideoDetailAdapter, and any other value FolderAdapter. A
     * mismatch throws ClassCastException at the first cast.
     */
    constructor(adapterObj: RecyclerView.Adapter<*>?, type: Int) {
        this.type = type
        adapter = adapterObj
    }

    /**
     * Only suggestions turn a result row into text through the adapter's convertToString. Every
     * other type falls back to Filter's default, which returns an empty string for null and
     * toString otherwise.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence {
        return when (type) {
            0 -> (adapter as SuggestionCursorAdapter).convertToString(resultValue as Cursor?)
            else -> super.convertResultToString(resultValue)
        }
    }

    override fun performFiltering(sequence: CharSequence?): FilterResults {
        return when (type) {
            0 -> {
                val mAdapter: SuggestionCursorAdapter = adapter as SuggestionCursorAdapter
                // A null constraint becomes an empty string, so type 0 still queries. Types 1 and
                // above call sequence!! instead and throw on null.
                var constr = ""
                if (sequence != null) {
                    constr = sequence.toString()
                }
                var cursor: Cursor? = null
                // The query runs only while the adapter's view and its window are both visible;
                // otherwise cursor stays null and the result is empty. The view must be non-null
                // here.
                if (mAdapter.view!!.visibility == View.VISIBLE && mAdapter.view.windowVisibility == View.VISIBLE) {
                    try {
                        cursor = mAdapter.runQuery(mAdapter.query, constr)
                        // Reading count makes the cursor compute its rows now, on the filtering
                        // thread, rather than later on the UI thread.
                        cursor?.count
                    } catch (err: RuntimeException) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", err)
                        cursor = null
                    }
                }

                val results = FilterResults()
                // Leaving values null when there is no cursor tells publishResults to keep the
                // suggestions already shown.
                if (cursor != null) {
                    results.count = cursor.count
                    results.values = cursor
                } else {
                    results.count = 0
                    results.values = null
                }
                results
            }

            1 -> {
                val value = sequence!!.toString()
                // Only this branch tests isBlank; the others test isEmpty. A query of two spaces
                // therefore returns every category here, while type 3 keeps only names containing
                // two spaces. The full items list itself is returned, not a copy.
                val categoryModelList: ArrayList<CategoryModel> = if (value.isBlank()) {
                    (adapter as CategoryAdapter).items
                } else {
                    val filteredList = ArrayList<CategoryModel>()
                    if ((adapter as CategoryAdapter).items.isNotEmpty()) {
                        for (model in adapter.items) {
                            val categoryName = model.categoryName ?: ""
                            // Both sides are lowercased with the default locale, so "new" and
                            // "NEW" both match a category named "News". A null name counts as
                            // empty and matches only an empty query, which never reaches this
                            // loop.
                            if (categoryName
                                .lowercase(Locale.getDefault())
                                .contains(value.lowercase(Locale.getDefault()))
                            ) {
                                filteredList.add(model)
                            }
                        }
                    }
                    filteredList
                }

                // Count is left at 0; publishResults reads only values.
                FilterResults().apply {
                    values = categoryModelList
                }
            }
            2 -> {
                val pattern: String = sequence!!.toString()
                // The empty-pattern case returns filteredCategories itself. The ArrayList cast
                // fails if that list is of another type.
                val constr: ArrayList<CategoryModel> = if (pattern.isEmpty()) {
                    (adapter as CategoryAdapter2).filteredCategories as ArrayList<CategoryModel>
                } else {
                    val string1 = ArrayList<CategoryModel>()
                    if ((adapter as CategoryAdapter2).filteredCategories.isNotEmpty()) {
                        for (item in adapter.filteredCategories as ArrayList<CategoryModel>) {
                            // lowercase() without a locale uses Locale.ROOT, unlike type 1's
                            // default locale. A name matches on the lowercased comparison or on an
                            // exact-case containment of the raw sequence.
                            if ((item.categoryName ?: "")
                                    .lowercase()
                                    .contains(pattern.lowercase())
                                || (item.categoryName ?: "").contains(sequence)
                            ) {
                                string1.add(item)
                            }
                        }
                    }
                    string1
                }
                val results = FilterResults()
                results.values = constr
                results
            }

            3 -> {
                val pattern: String = sequence!!.toString()
                val constr: ArrayList<StreamDataModel> = if (pattern.isEmpty()) {
                    (adapter as StreamAdapter).allItems as ArrayList<StreamDataModel>
                } else {
                    val string1 = ArrayList<StreamDataModel>()
                    if ((adapter as StreamAdapter).allItems.isNotEmpty()) {
                        for (item in adapter.allItems as ArrayList<StreamDataModel>) {
                            // A stream also matches on its number as text. For example, query "12"
                            // keeps num 112 and a stream named "Channel 12".
                            if ((item.name ?: "").lowercase()
                                    .contains(pattern.lowercase())
                                || (item.name ?: "").contains(sequence)
                                || item.num.toString().contains(sequence)
                            ) {
                                string1.add(item)
                            }
                        }
                    }
                    string1
                }
                val results = FilterResults()
                results.values = constr
                results
            }

            4 -> {
                val queryString = sequence!!.toString()
                // channelsCopy is the source for both outcomes. An empty query returns that list
                // itself; a non-empty one copies the matches into a new list.
                val constr: ArrayList<StreamDataModel> = (adapter as ChannelAdapter).channelsCopy
                if (queryString.isNotEmpty()) {
                    val filteredResults = ArrayList<StreamDataModel>()
                    if (constr.isNotEmpty()) {
                        for (item: StreamDataModel in constr) {
                            val name = item.name ?: ""
                            // Same three tests as streams (lowercased name, exact-case name,
                            // number), but lowercased with the default locale.
                            if (name.lowercase(Locale.getDefault())
                                    .contains(queryString.lowercase(Locale.getDefault()))
                                || name.contains(queryString)
                                || item.num.toString().contains(queryString)
                            ) {
                                filteredResults.add(item)
                            }
                        }
                    }
                    FilterResults().apply {
                        values = filteredResults
                    }
                } else {
                    FilterResults().apply { values = constr }
                }
            }

            5 -> {
                val queryString = sequence!!.toString()
                val videoSearchList: ArrayList<FileModel> = if (queryString.isEmpty()) {
                    (adapter as VideoDetailAdapter).originalList
                } else {
                    val filteredList = ArrayList<FileModel>()
                    if ((adapter as VideoDetailAdapter).originalList.isNotEmpty()) {
                        for (model in adapter.originalList) {
                            // name is used without a null fallback, so FileModel names must be
                            // non-null here.
                            if (model.name.lowercase().contains(queryString.lowercase())
                                || model.name.contains(sequence)
                            ) {
                                filteredList.add(model)
                            }
                        }
                    }
                    filteredList
                }

                FilterResults().apply { values = videoSearchList }
            }

            else -> {
                val queryString = sequence!!.toString()
                // Any type outside 0–5 lands here and treats the adapter as a FolderAdapter,
                // matching on folderName.
                val videoSearchList: ArrayList<FolderModel> = if (queryString.isEmpty()) {
                    (adapter as FolderAdapter).originalFolders
                } else {
                    val filteredList = ArrayList<FolderModel>()
                    if ((adapter as FolderAdapter).originalFolders.isNotEmpty()) {
                        for (model: FolderModel in adapter.originalFolders) {
                            if (model.folderName.lowercase().contains(queryString.lowercase())
                                || model.folderName.contains(sequence)
                            ) {
                                filteredList.add(model)
                            }
                        }
                    }
                    filteredList
                }

                FilterResults().apply { values = videoSearchList }
            }
        }
    }

    override fun publishResults(sequence: CharSequence?, results: FilterResults) {
        when (type) {
            0 -> {
                val oldCursor: Cursor? = (adapter as SuggestionCursorAdapter).cursor
                // The cursor is swapped only for a non-null result that differs from the current
                // one. A skipped or failed query, or the same cursor returned again, leaves the
                // adapter untouched.
                if (results.values != null && results.values !== oldCursor) {
                    adapter.changeCursor(results.values as Cursor?)
                }
            }

            1 -> {
                // The unchecked cast and submitList sit inside the try. Any exception is printed
                // and swallowed, leaving the list as it was.
                try {
                    val categoryModels = results.values as ArrayList<CategoryModel>
                    (adapter as CategoryAdapter).submitList(categoryModels)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                try {
                    var categoryModels = results.values as ArrayList<CategoryModel>

                    val videoAdapter = adapter as CategoryAdapter2
                    if (categoryModels.isEmpty()) {
                        categoryModels = ArrayList()
                    }

                    // oldList is the adapter's own list object, mutated in place so the adapter
                    // sees the new rows without a new reference.
                    val oldList = videoAdapter.categories
                    // The diff is computed against the current contents before they change.
                    // Computing it after the clear and addAll would compare the new list with
                    // itself.
                    val diffResult = DiffUtil.calculateDiff(
                        ListDiffCallback(
                            categoryModels,
                            oldList,
                            1
                        )
                    )
                    diffResult.dispatchUpdatesTo(videoAdapter)
                    // The filtered list must not be the same object as categories, since clear
                    // would empty it before addAll copies it. Here updates are dispatched before
                    // the contents change; types 5 and above do the reverse.
                    oldList.clear()
                    oldList.addAll(categoryModels)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            3 -> {
                try {
                    var filteredList = results.values as ArrayList<StreamDataModel>
                    if (filteredList.isEmpty()) filteredList = ArrayList()

                    val streamAdapter = adapter as StreamAdapter
                    // StreamAdapter applies the list itself through updateItems; this filter does
                    // no diffing for streams.
                    streamAdapter.updateItems(filteredList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            4 -> {
                try {
                    var list = results.values as ArrayList<StreamDataModel>
                    if (list.isEmpty()) list = ArrayList()

                    val adapterObj = adapter as ChannelAdapter
                    // ChannelAdapter receives the list through updateList. An empty result becomes
                    // a new empty list, so the adapter is never handed the one filtering produced.
                    adapterObj.updateList(list)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            5 -> {
                try {

                    // Nullable cast, so a null values still reaches the null-or-empty check and
                    // ends as an empty list that clears the shown videos.
                    var videoSearchList = results.values as ArrayList<FileModel>?

                    val videoAdapter = adapter as VideoDetailAdapter
                    if (videoSearchList.isNullOrEmpty()) {
                        videoSearchList = ArrayList()
                    }

                    val oldList = videoAdapter.videoDetailList
                    val diffResult = DiffUtil.calculateDiff(
                        ListDiffCallback(
                            videoSearchList,
                            oldList,
                            3
                        ))

                    // The backing list is replaced before dispatching, so any rebinding triggered
                    // by the dispatch reads the new rows.
                    oldList.clear()
                    oldList.addAll(videoSearchList)

                    diffResult.dispatchUpdatesTo(videoAdapter)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                try {
                    var folderSearchList = results.values as ArrayList<FolderModel>?

                    val videoFolderAdapter = adapter as FolderAdapter
                    if (folderSearchList.isNullOrEmpty()) folderSearchList = ArrayList()

                    // Same order as the video branch: diff against the old folders, replace them
                    // in place, then dispatch.
                    val oldList = videoFolderAdapter.folderList
                    val diffResult = DiffUtil.calculateDiff(
                        ListDiffCallback(
                            folderSearchList,
                            oldList,
                            4
                        ))

                    oldList.clear()
                    oldList.addAll(folderSearchList)

                    diffResult.dispatchUpdatesTo(videoFolderAdapter)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
