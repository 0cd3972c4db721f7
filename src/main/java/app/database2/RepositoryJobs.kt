/*
 * Makes this package's coroutine bodies callable as plain suspend functions. Each function looks
 * up the singleton it needs through holder, backupHolder, databases or profiles and builds a new
 * body with it. It then starts that body either through runBody or through the body's own invoke,
 * passing null where the scope goes, so no body can rely on its scope. Results are cast to what
 * the caller expects. A count may arrive as any Number and is narrowed with toInt, while a Boolean
 * or list cast throws ClassCastException if the body gives another type. UrlReachabilityCheck is
 * asked through check, and StreamGrouper does its work inline.
 */
package app.database2

import androidx.appcompat.widget.DatabaseHolder
import androidx.appcompat.widget.j4_2
import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.models.StreamDataModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The steps that the coroutines of app.coroutines call by the names of this package's coroutine
 * bodies (SuspendLambdas written in Java), with only the arguments that the step itself needs: the
 * body is built on the process's one holder or repository (DatabaseHolder.current,
 * DatabaseRepository.current, LoginRepository.current; Hilt keeps one of each) and run in the
 * caller's coroutine, which has already switched to the repository's dispatcher.
 */

/**
 * Runs a Java coroutine body (a Function2 of scope and continuation) in the calling coroutine and
 * gives what the body returns; a body that declares only its own invoke(scope, continuation) is
 * called as the suspend function that Kotlin sees in it.
 */
private suspend fun runBody(body: (Any?, Any?) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> body(null, continuation) }

/**
 * The holder is read afresh on each call. While none is set, every step that needs it throws
 * IllegalStateException before any body is built.
 */
private fun holder(): DatabaseHolder =
    DatabaseHolder.current ?: throw IllegalStateException("No DatabaseHolder built yet")

/**
 * Gives the same holder as a j4_2 for the sections that take one. A ClassCastException reaches the
 * caller when the current holder is not a j4_2.
 */
private fun backupHolder(): j4_2 = holder() as j4_2

/**
 * Follows the same rule as holder, for DatabaseRepository.current. The stream steps and
 * StreamGrouper depend on it.
 */
private fun databases(): DatabaseRepository =
    DatabaseRepository.current ?: throw IllegalStateException("No DatabaseRepository built yet")

/**
 * Follows the same rule for LoginRepository.current, which every profile step needs.
 */
private fun profiles(): LoginRepository =
    LoginRepository.current ?: throw IllegalStateException("No LoginRepository built yet")

// The backup's sections (BackupWriter): each gives the JSON of its table, or null when empty.

suspend fun MultiUserJsonCoroutine(): Any? = runBody(MultiUserJsonCoroutine(holder(), null))

/**
 * Each call builds a new body, so two backups run at once never share a body's state.
 */
suspend fun FavouriteListCoroutine(): Any? = runBody(FavouriteListCoroutine(holder(), null))

/**
 * This section and the three below take the j4_2 view and start through the body's own invoke
 * instead of runBody.
 */
suspend fun ExportCategoriesJson(): Any? = ExportCategoriesJson(backupHolder(), null).invoke(null)

suspend fun LoadPlaylistCategories(): Any? = LoadPlaylistCategories(backupHolder(), null).invoke(null)

suspend fun LoadRecentWatchMovies(): Any? = LoadRecentWatchMovies(backupHolder(), null).invoke(null)

suspend fun LoadRecentWatchSeriesJson(): Any? = LoadRecentWatchSeriesJson(backupHolder(), null).invoke(null)

suspend fun ExternalPlayerJsonCoroutine(): Any? = runBody(ExternalPlayerJsonCoroutine(holder(), null))

suspend fun CategoryJsonCoroutine(): Any? = runBody(CategoryJsonCoroutine(holder(), null))

/**
 * Takes the j4_2 view like the four above, but runs through runBody.
 */
suspend fun PlayerSettingsJsonBuilder(): Any? = runBody(PlayerSettingsJsonBuilder(backupHolder(), null))

// The stream and parental-control databases (DatabaseRepository).

/** Empties the stream tables before an import (ClearImportAction). */
suspend fun ClearStreamsCoroutine() {
    // The body's return value is dropped. The function ends once the body has finished, after a
    // suspension if it suspended.
    runBody(ClearStreamsCoroutine(databases(), null))
}

/** Makes the backdrop table that the import fills (LoadImportDataAction). */
suspend fun CreateBackdropTableCoroutine() {
    // As with ClearStreamsCoroutine, only completion is awaited.
    runBody(CreateBackdropTableCoroutine(databases(), null))
}

/** Stores the new parental-control password (RefreshStreamCategoryAction). */
suspend fun UpdateParentalPassword(password: String?): Any? =
    UpdateParentalPassword(databases(), password, null).invoke(null)

/** How many recent watches of the type are stored (StreamCategoryLoader). */
suspend fun RecentWatchCountSuspend(type: String): Int =
    (runBody(RecentWatchCountSuspend(databases(), type, null)) as Number).toInt()

/** Removes the stream from the list (favourites or playlist) of categoryId; true when removed (ToggleFavoriteAction). */
suspend fun LoadStreamSuspend(model: StreamDataModel, categoryId: String): Boolean =
    runBody(LoadStreamSuspend(model, databases(), categoryId, null)) as Boolean

// The stored profiles (LoginRepository).

/** Every stored profile (LoadUsersAction). */
@Suppress("UNCHECKED_CAST")
suspend fun MultiUserListCoroutine(): ArrayList<MultiUserDBModel> =
    runBody(MultiUserListCoroutine(profiles(), null)) as ArrayList<MultiUserDBModel>

/** Deletes the profile of userId and its data (DeleteUserAction). */
suspend fun RemoveProfileCoroutine(userId: String?): Any? =
    runBody(RemoveProfileCoroutine(profiles(), userId, null))

/** The stored profile that matches user (LoginUserAction). */
suspend fun FindMultiUser(user: MultiUserDBModel): Any? =
    FindMultiUser(profiles(), user, null).invoke(null)

// The stream lists (StreamCatViewModel, MovieSeriesViewModel, ImportViewModel).

/** The streams of a series or type (LoadMovieSeriesJob). */
suspend fun LoadByTypeSuspend(repository: DatabaseRepository, type: String): Any? =
    runBody(LoadByTypeSuspend(repository, type, null))

/** The categories of a series or type (LoadSeriesListJob). */
suspend fun ClearCategoriesByType(repository: DatabaseRepository, type: String): Any? =
    ClearCategoriesByType(repository, type, null).invoke(null)

/** The streams that match the search text (StreamCatLoadJob). */
suspend fun FilterStreamsCoroutine(query: String, streams: ArrayList<*>): Any? =
    runBody(FilterStreamsCoroutine(query, streams, null))

/** Whether the category lookup finds the query (LoadStreamListJob): true publishes an empty list. */
suspend fun CategoryLookup(repository: app.repository.RepositoryHandle, query: String, categoryId: String): Boolean =
    runBody(CategoryLookup(repository as DatabaseRepository, query, categoryId, null)) as Boolean

/** One page (count) of a category's streams (MovieSeriesLoader). */
suspend fun SaveStreamJob(categoryId: String, type: String, count: Int, timeKey: String): Any? =
    runBody(SaveStreamJob(databases(), categoryId, type, count, timeKey, null))

/** Replaces (or adds to) the stored categories of a type (ImportRefreshJob). */
suspend fun CategoryReplaceJob(type: String, categories: ArrayList<*>, replaceExisting: Boolean): Any? =
    runBody(CategoryReplaceJob(databases(), type, categories, null, replaceExisting))

/** Whether the playlist or server url answers (SaveXtreamLoginAction). */
suspend fun UrlReachabilityCheck(url: String): Boolean =
    UrlReachabilityCheck(profiles(), url).check()

/** Stores the playlist profile (url, name) that was just checked (SaveXtreamLoginAction). */
suspend fun SaveM3uUser(url: String, name: String): Any? =
    runBody(SaveM3uUser(profiles(), url, name, null))

/** Stores the edited profile (UpdateProfileAction). */
suspend fun UpdateMultiUserProfile(user: MultiUserDBModel): Any? =
    runBody(UpdateMultiUserProfile(profiles(), user, null))

// The playlist (M3U) import (ImportSaveJob).

/** Parses the playlist text into its streams (null when the parse fails). */
suspend fun FetchItemsList(source: String, progress: app.model.ListFilter): ArrayList<*>? =
    FetchItemsList(StreamRepository.current ?: throw IllegalStateException("No StreamRepository built yet"), source, progress, null)
        .invoke(null) as ArrayList<*>?

/**
 * Stores the parsed playlist for the current profile ("userId"): one playlist category per
 * group-title (its id the one the parser gave, in the order first met, with the type of its first
 * stream) and every stream in the playlist table. True when both were written.
 */
suspend fun StreamGrouper(streams: ArrayList<*>): Boolean {
    // Throws IllegalStateException when no DatabaseRepository exists, before anything is deleted.
    val database = databases().streamDatabase
    // A missing value, or a null return, falls back to "-1", so an import made while no profile is
    // chosen is stored under -1.
    val userId = app.prefs.AppPreferences.getString("userId", "-1") ?: "-1"
    val list = ArrayList<StreamDataModel>()
    // The LinkedHashMap keeps first-met order and the first stream's name and type for each group.
    // Streams in groups 7, 3, 7 give categories 7 then 3, each built from its first stream.
    val categories = LinkedHashMap<String, com.velbevel.devplayer.models.CategoryModel>()
    for (item in streams) {
        // Items that are not a StreamDataModel, null included, are neither stored nor grouped.
        val stream = item as? StreamDataModel ?: continue
        // The caller's own objects are changed in place, since stream is the same reference that
        // the list holds.
        stream.user_id = userId
        list.add(stream)
        val id = stream.categoryId
        // A stream with a null or empty category id is still stored but makes no category.
        if (!id.isNullOrEmpty() && !categories.containsKey(id)) {
            categories[id] = com.velbevel.devplayer.models.CategoryModel().apply {
                setCategoryId(id)
                setCategoryName(stream.categoryName)
                setCategoryType(stream.streamType)
                setUserId(userId)
            }
        }
    }
    // A group id is the table's key: a group that another profile's import holds is made this
    // profile's, or its insert would fail and the group stay hidden from this profile.
    for (id in categories.keys) {
        database.writableDatabase.delete("table_playlist_categories", "category_id=?", arrayOf(id))
    }
    // The profile's earlier import (its rows hold no playlist_category_id, which the items that
    // the user adds to a playlist of his own hold) gives way to this one, so a profile switched to
    // again is stored once.
    database.writableDatabase.delete("table_playlist_stream", "userid=? AND playlist_category_id IS NULL", arrayOf(userId))
    // The categories go in as a new list in first-met order, under the type "playlist".
    val categoriesStored = database.addAllCategories("playlist", ArrayList(categories.values), true)
    // Both inserts run, because both values are computed before the &&. A false result still
    // leaves the deletes above in place.
    val streamsStored = database.addAllStreamData2(list, "playlist", true)
    return categoriesStored && streamsStored
}
