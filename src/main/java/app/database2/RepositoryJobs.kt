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

/** Runs a Java coroutine body in the calling coroutine and gives what the body returns. */
private suspend fun runBody(body: (Any?, Any?) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> body(null, continuation) }

private fun holder(): DatabaseHolder =
    DatabaseHolder.current ?: throw IllegalStateException("No DatabaseHolder built yet")

private fun backupHolder(): j4_2 = holder() as j4_2

private fun databases(): DatabaseRepository =
    DatabaseRepository.current ?: throw IllegalStateException("No DatabaseRepository built yet")

private fun profiles(): LoginRepository =
    LoginRepository.current ?: throw IllegalStateException("No LoginRepository built yet")

// The backup's sections (BackupWriter): each gives the JSON of its table, or null when empty.

suspend fun MultiUserJsonCoroutine(): Any? = runBody(MultiUserJsonCoroutine(holder(), null))

suspend fun FavouriteListCoroutine(): Any? = runBody(FavouriteListCoroutine(holder(), null))

suspend fun ExportCategoriesJson(): Any? = runBody(ExportCategoriesJson(backupHolder(), null))

suspend fun LoadPlaylistCategories(): Any? = runBody(LoadPlaylistCategories(backupHolder(), null))

suspend fun LoadRecentWatchMovies(): Any? = runBody(LoadRecentWatchMovies(backupHolder(), null))

suspend fun LoadRecentWatchSeriesJson(): Any? = runBody(LoadRecentWatchSeriesJson(backupHolder(), null))

suspend fun ExternalPlayerJsonCoroutine(): Any? = runBody(ExternalPlayerJsonCoroutine(holder(), null))

suspend fun CategoryJsonCoroutine(): Any? = runBody(CategoryJsonCoroutine(holder(), null))

suspend fun PlayerSettingsJsonBuilder(): Any? = runBody(PlayerSettingsJsonBuilder(backupHolder(), null))

// The stream and parental-control databases (DatabaseRepository).

/** Empties the stream tables before an import (ClearImportAction). */
suspend fun ClearStreamsCoroutine() {
    runBody(ClearStreamsCoroutine(databases(), null))
}

/** Makes the backdrop table that the import fills (LoadImportDataAction). */
suspend fun CreateBackdropTableCoroutine() {
    runBody(CreateBackdropTableCoroutine(databases(), null))
}

/** Stores the new parental-control password (RefreshStreamCategoryAction). */
suspend fun UpdateParentalPassword(password: String?): Any? =
    runBody(UpdateParentalPassword(databases(), password, null))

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
    runBody(FindMultiUser(profiles(), user, null))
