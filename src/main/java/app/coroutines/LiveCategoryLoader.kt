/*
 * Builds the live category list from the repository and posts it to the view model once. Stored
 * categories come first, a "-2" entry for uncategorised streams is appended at the end, and a "-3"
 * favourites entry is put at the front, each only when its preference does not hide it and the
 * repository reports matching streams.
 */
package app.coroutines

import app.database2.DatabaseRepository
import app.prefs.AppPreferences
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel

/**
 * Loads live stream categories from the database, then adds "Uncategorized"
 * and "Favourites" virtual categories if applicable.
 */
suspend fun LiveCategoryLoader(
    viewModel: StreamCatViewModel,
    uncategoryName: String,
    favouriteName: String
) {
    val repo = viewModel.repository as DatabaseRepository

    // Load all live categories
    val liveCategories: ArrayList<CategoryModel> = repo.removeStream("live", "live")

    // --- Uncategorized ---
    val hideUncategorized = AppPreferences.sharedPreferences?.getBoolean("hideUnCategoryLiveEnable", false) ?: false
    if (!hideUncategorized) {
        val hasUncategorised = repo.updateStreams("-2", "live", "live")
        if (hasUncategorised) {
            val cat = CategoryModel().apply {
                categoryName = uncategoryName
                categoryId = "-2"
            }
            liveCategories.add(cat)
        }
    }

    // --- Favourites ---
    val hideFavorites = AppPreferences.sharedPreferences?.getBoolean("hideFavLive", false) ?: false
    // Hiding favourites posts the list as built so far, so only the favourites step is skipped.
    if (hideFavorites) {
        viewModel.postCategories(liveCategories)
        return
    }
    val hasFavorites = repo.updateStreams("-3", "favourite", "live")
    if (hasFavorites) {
        val cat = CategoryModel().apply {
            categoryName = favouriteName
            categoryId = "-3"
        }
        // Index 0 puts favourites ahead of the stored categories, while the uncategorised entry
        // stays last.
        liveCategories.add(0, cat)
    }

    viewModel.postCategories(liveCategories)
}
