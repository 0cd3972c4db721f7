/*
 * Extension members that let Kotlin job code call DatabaseRepository functions on a
 * RepositoryHandle; each casts the handle, so a handle that is not a DatabaseRepository throws
 * ClassCastException. saveStreams also drops nulls and copies the rest into the ArrayList the
 * repository call takes.
 */
package app.coroutines

import app.database2.DatabaseRepository
import app.media.CoroutineHolder
import app.repository.RepositoryHandle
import com.velbevel.devplayer.models.StreamDataModel

/*
 * The calls that the list jobs (LoadStreamListJob) make on the repository that a view model keeps
 * as a RepositoryHandle: each is the DatabaseRepository call of the same name.
 */

val RepositoryHandle.coroutineHolder: CoroutineHolder
    get() = (this as DatabaseRepository).coroutineHolder

suspend fun RepositoryHandle.fetchStreams(type: String): ArrayList<StreamDataModel> =
    (this as DatabaseRepository).fetchStreams(type)

/**
 * categoryId and extra may be null and are passed on unchanged.
 */
suspend fun RepositoryHandle.queryStreams(categoryId: String?, type: String, extra: String?): ArrayList<StreamDataModel> =
    (this as DatabaseRepository).queryStreams(categoryId, type, extra)

/** Stores the streams (a list built in Kotlin, as AddFavouriteCoroutine builds it) in the table. */
suspend fun DatabaseRepository.saveStreams(streams: MutableList<StreamDataModel?>, table: String, clearTable: Boolean) =
    saveStreams(ArrayList(streams.filterNotNull()), table, clearTable)

/** The recent streams of a type (DatabaseRepository.clearStreams: LoadRecentStreams). */
suspend fun RepositoryHandle.clearStreams(type: String): ArrayList<StreamDataModel> =
    (this as DatabaseRepository).clearStreams(type)
