/*
 * Assembles the category list for one stream type in the shared resultRef and posts it, or null,
 * to the view model. Stored categories are loaded and filtered by the item-count preference, the
 * type's hide flags are read into the caller's BooleanRefs, and virtual entries are added around
 * the stored ones. Each virtual entry except Uncategorized goes in at index 0, so for "movie" with
 * everything shown the order is All ("-1"), Recent Watch ("-4"), Favourites ("-3"), stored
 * categories, Uncategorized ("-2").
 */
package app.coroutines

import app.database2.DatabaseRepository
import app.database2.RecentWatchCountSuspend
import app.prefs.AppPreferences
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import com.google.android.material.internal.k_2
import ha.j_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import m4.y_2

/**
 * Builds the category list for [categoryType] in [resultRef], adds the
 * "Uncategorized", "Favourites", "Recent Watch" and "All" entries where they
 * are enabled, and posts the list to the view model.
 */
suspend fun StreamCategoryLoader(
    resultRef: Ref.ObjectRef<ArrayList<CategoryModel>?>,
    viewModel: StreamCatViewModel,
    categoryType: String,
    hideUncategorized: Ref.BooleanRef,
    hideRecentWatch: Ref.BooleanRef,
    hideFavorites: Ref.BooleanRef,
    uncategoryName: String,
    favouriteName: String,
    recentWatchName: String,
    allName: String,
    showAllCategory: Boolean
) {
    val repo = viewModel.repository as DatabaseRepository

    // A fresh list replaces whatever the ref held, so the caller sees only this run's result even
    // when the function returns early.
    resultRef.element = arrayListOf()

    // Load all categories for this type
    var categories: ArrayList<CategoryModel> = repo.removeStream(categoryType, categoryType)

    // With item counts hidden every category is kept; otherwise only non-empty ones, with their counts
    if (AppPreferences.sharedPreferences?.getBoolean("hideItemCounts", true) ?: true) {
        resultRef.element?.addAll(categories)
    } else {
        for (cat in categories) {
            // Each count is its own repository query; a category with a count of zero or less is
            // dropped, e.g. counts 5, 0, 3 keep the first and third.
            val count = repo.queryStreamsPaged(cat.categoryId, categoryType, categoryType)
            if (count > 0) {
                cat.count = count
                resultRef.element?.add(cat)
            }
        }
    }

    // Determine visibility flags per category type
    when (categoryType) {
        "playlist" -> {
            // Only the uncategorised flag is set for "playlist"; the recent-watch and favourites
            // refs keep the values the caller passed in.
            hideUncategorized.element = false
        }
        "series" -> {
            hideUncategorized.element = AppPreferences.sharedPreferences?.getBoolean("hideUnCategorySeriesEnable", false) ?: false
            hideRecentWatch.element = AppPreferences.sharedPreferences?.getBoolean("hideRecentWatchSeries", false) ?: false
            hideFavorites.element = AppPreferences.sharedPreferences?.getBoolean("hideFavSeries", false) ?: false
        }
        "live" -> {
            hideUncategorized.element = AppPreferences.sharedPreferences?.getBoolean("hideUnCategoryLiveEnable", false) ?: false
            hideRecentWatch.element = AppPreferences.sharedPreferences?.getBoolean("hideRecentWatchLive", false) ?: false
            hideFavorites.element = AppPreferences.sharedPreferences?.getBoolean("hideFavLive", false) ?: false
        }
        "movie" -> {
            hideUncategorized.element = AppPreferences.sharedPreferences?.getBoolean("hideUnCategoryMovieEnable", false) ?: false
            hideRecentWatch.element = AppPreferences.sharedPreferences?.getBoolean("hideRecentWatchMovie", false) ?: false
            hideFavorites.element = AppPreferences.sharedPreferences?.getBoolean("hideFavMovie", false) ?: false
        }
        else -> {
            // Any other type, such as "playlist_category", hides all three virtual entries.
            hideUncategorized.element = true
            hideRecentWatch.element = true
            hideFavorites.element = true
        }
    }

    // --- Uncategorized ---
    if (!hideUncategorized.element) {
        // The uncategorised entry needs a positive count and is appended after the stored
        // categories.
        val count = repo.queryStreamsPaged("-2", categoryType, categoryType)
        if (count > 0) {
            val cat = CategoryModel().apply {
                categoryName = uncategoryName
                this.count = count
                this.categoryType = categoryType
                categoryId = "-2"
            }
            resultRef.element?.add(cat)
        }
    }

    // Returning here posts null when neither stored nor uncategorised categories exist, so
    // favourites, recent watch and All are never added to an otherwise empty list.
    if (resultRef.element.isNullOrEmpty()) {
        viewModel.postCategories(null)
        return
    }

    // --- Favourites ---
    if (categoryType in listOf("series", "live_category", "live", "movie") && !hideFavorites.element) {
        // The favourites count is queried with "favourite" in place of the type, under the "-3"
        // id.
        val count = repo.queryStreamsPaged("-3", "favourite", categoryType)
        if (count > 0) {
            val cat = CategoryModel().apply {
                categoryName = favouriteName
                this.count = count
                this.categoryType = categoryType
                categoryId = "-3"
            }
            // Insert at beginning
            resultRef.element?.add(0, cat)
        }
    }

    // --- Recent Watch ---
    if (categoryType in listOf("live", "movie", "series") && !hideRecentWatch.element) {
        // The recent-watch count runs on the repository's dispatcher, and the function resumes on
        // its own context afterwards.
        val count = withContext(repo.coroutineHolder.dispatcher) {
            app.database2.RecentWatchCountSuspend(categoryType)
        }
        if (count > 0) {
            val cat = CategoryModel().apply {
                categoryName = recentWatchName
                this.count = count
                this.categoryType = categoryType
                categoryId = "-4"
            }
            resultRef.element?.add(0, cat)
        }
    }

    // --- "All" category ---
    val allCat = CategoryModel().apply {
        categoryName = allName
        this.categoryType = categoryType
        categoryId = "-1"
    }

    // For the three media types the current list is also stored in a shared field before the
    // hide-All preference is read; that preference defaults to true, hiding All, when unset or
    // when preferences are missing.
    val hideAll: Boolean = when (categoryType) {
        "live" -> {
            k_2.m = resultRef.element as ArrayList<Any?>?
            AppPreferences.sharedPreferences?.getBoolean("hideAllLiveCat", true) ?: true
        }
        "series" -> {
            y_2.j = resultRef.element
            AppPreferences.sharedPreferences?.getBoolean("hideAllSeriesCat", true) ?: true
        }
        "movie" -> {
            j_2.c = resultRef.element
            AppPreferences.sharedPreferences?.getBoolean("hideAllMovieCat", true) ?: true
        }
        else -> true
    }

    // Playlist types never get All; types outside the named cases always get it at the front.
    when (categoryType) {
        "playlist_category", "playlist" -> Unit // skip "all" for playlist/playlist_category
        "live", "series", "movie" -> if (!hideAll) {
            // The All count is queried only when hideItemCounts is explicitly false; with
            // preferences missing the comparison is not false, so All carries no count.
            if (AppPreferences.sharedPreferences?.getBoolean("hideItemCounts", true) == false) {
                allCat.count = repo.queryStreamsPaged("-1", categoryType, categoryType)
            }
            resultRef.element?.add(0, allCat)
        } else if (showAllCategory) {
            // showAllCategory adds All even when the preference hides it, but without a count.
            resultRef.element?.add(0, allCat)
        }
        else -> resultRef.element?.add(0, allCat)
    }

    viewModel.postCategories(resultRef.element)
}

/** The launchable job of the [StreamCategoryLoader] function for one category type. */
class StreamCategoryLoader(
    private val resultRef: Ref.ObjectRef<ArrayList<CategoryModel>?>,
    private val viewModel: StreamCatViewModel,
    private val categoryType: String,
    private val hideUncategorized: Ref.BooleanRef,
    private val hideRecentWatch: Ref.BooleanRef,
    private val hideFavorites: Ref.BooleanRef,
    private val uncategoryName: String,
    private val favouriteName: String,
    private val recentWatchName: String,
    private val allName: String,
    private val showAllCategory: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * invoke ignores the scope it is given and runs the top-level function with the arguments
     * captured at construction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = StreamCategoryLoader(
        resultRef, viewModel, categoryType, hideUncategorized, hideRecentWatch, hideFavorites,
        uncategoryName, favouriteName, recentWatchName, allName, showAllCategory
    )
}
