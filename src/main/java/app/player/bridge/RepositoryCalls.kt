/*
 * Kotlin extension functions through which the player's coroutine code reaches the Java
 * repositories. The suspend variants build a Java coroutine body and run it with the caller's
 * continuation through awaitBody. That call either returns the body's result at once or suspends
 * until the body resumes the caller. The plain variants call a database method directly on the
 * calling thread. Other helpers look up one series recent-watch row for the stored user, post a
 * name to the main thread, and set LiveData values synchronously.
 */
package app.player.bridge

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.database.ExternalPlayerDatabase
import app.database.RecentWatchDatabase
import app.database2.ClearStreamsSuspend
import app.database2.CountStreamsSuspend
import app.database2.DatabaseRepository
import app.database2.DeleteExternalPlayer
import app.database2.FavouriteListLoader
import app.database2.FindVideoPlayerApps
import app.database2.LoadLiveStreamByNumber
import app.database2.RecentWatchInsertJob
import app.database2.StreamRepository
import app.database2.UpdateEpisodeInRecentWatch
import app.database2.UpdateRecentWatchTime
import app.database2.UpdateSeriesWatchTime
import app.media.CoroutineHolder
import app.media.DatabaseProvider
import app.prefs.AppPreferences
import com.velbevel.devplayer.models.EpgListing
import com.velbevel.devplayer.models.EpisodeSeasonModel
import com.velbevel.devplayer.models.StreamDataModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The repository calls of the player's coroutine bodies (this package), each a one-line call into
 * the work the repositories already have (the coroutine bodies of app.database2 and the
 * databases). Kotlin extensions, so that the callers' named arguments and suspend calls apply to
 * the Java repositories.
 */

/**
 * Runs one of the repositories' Java coroutine bodies (a SuspendLambda taking a scope and a
 * continuation) in the caller's coroutine and gives its result; the callers have already switched
 * to the repository's dispatcher.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> awaitBody(body: Function2<*, *, *>): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        (body as Function2<Any?, Any?, Any?>).invoke(null, continuation)
    } as T

// ExternalPlayerViewModel.repository: a DatabaseProvider of kind 19 (value: the external player
// database, delegate: the dispatcher holder).

/** The dispatcher holder of the external-player repository. */
internal val DatabaseProvider.coroutineHolder: CoroutineHolder get() = delegate as CoroutineHolder

/** Whether the package [url] is already in the external-player list. */
internal suspend fun DatabaseProvider.countStreamsSuspend(url: String): Boolean =
    awaitBody<Boolean>(CountStreamsSuspend(this, url, null))

/** Adds the player [url] (a package name) under [label]; true when a row was written. */
internal fun DatabaseProvider.addExternalPlayerSuspend(label: String?, url: String): Boolean =
    (value as ExternalPlayerDatabase).insertPlayer(label ?: "", url)

/** The installed apps that can play video, this app left out. */
internal suspend fun DatabaseProvider.findVideoPlayerApps(packageManager: PackageManager): List<android.content.pm.ApplicationInfo> =
    awaitBody(FindVideoPlayerApps(packageManager, null))

/** The saved external players (AddedExternalPlayerActivity lists them). */
internal suspend fun DatabaseProvider.clearStreamsSuspend(): Any? =
    awaitBody(ClearStreamsSuspend(this, null))

/** Removes the saved player of the package [name]; true when a row was deleted. */
internal suspend fun DatabaseProvider.deleteExternalPlayer(name: String): Boolean =
    awaitBody(DeleteExternalPlayer(this, name, null))

// PlayerViewModel.localDataSource: DatabaseRepository.

/** Deletes the current user's recent-watch row of [streamId] ([type] picks the id column). */
internal fun DatabaseRepository.deleteStreamRow(streamId: String?, type: String?): Int =
    recentWatchDatabase.deleteRecentWatch(streamId, type)

/** The EPG programmes of [streamData], at most [maxResults] (EpgHelper.getProgramsForChannel). */
@Suppress("UNCHECKED_CAST")
internal fun DatabaseRepository.saveStreamData(maxResults: Int, streamData: StreamDataModel): ArrayList<EpgListing> =
    // A channel without a guide gives no list: it has no programmes.
    settingsStore.getProgramsForChannel(maxResults, streamData) as ArrayList<EpgListing>? ?: ArrayList()

/** The live stream with the channel number [number], or null. */
internal suspend fun DatabaseRepository.loadLiveStreamByNumber(number: String): StreamDataModel? =
    awaitBody(LoadLiveStreamByNumber(this, number, null))

/** Whether the category [categoryId] of [type] is locked by the parental control. */
internal fun DatabaseRepository.isCategoryLocked(type: String?, categoryId: String?): Boolean =
    parentDatabase.isCategoryBlocked(type, categoryId)

/** The streams of [categoryId] ("-3" favourites, "-4" recent) of [kind] (FavouriteListLoader). */
internal suspend fun DatabaseRepository.loadFavouriteList(categoryId: String, kind: String, variant: String) =
    FavouriteListLoader(categoryId, this, kind, variant).load()

/** Sets the watch time of the stream [id] in the current user's recent watches. */
internal suspend fun DatabaseRepository.updateRecentWatchTime(id: String?, watchTime: Long): Int =
    awaitBody(UpdateRecentWatchTime(this, id, watchTime, null))

/** Sets the watch time of the episode [id] in the current user's series recent watches. */
internal suspend fun DatabaseRepository.updateSeriesWatchTime(id: Int?, watchTime: Long): Int =
    awaitBody(UpdateSeriesWatchTime(this, id, watchTime, null))

/** Points the current user's recent-watch rows of the series [seriesId] at an episode and season. */
internal suspend fun DatabaseRepository.updateEpisodeInRecentWatch(episodeId: Int?, seasonNumber: Int, seriesId: String?): Int =
    awaitBody(UpdateEpisodeInRecentWatch(this, episodeId, seasonNumber, seriesId, null))

/** Saves [episode] as a new series recent-watch row of the current user; gives the row id. */
internal suspend fun DatabaseRepository.insert(episode: EpisodeSeasonModel): Long =
    awaitBody(RecentWatchInsertJob(this, episode, null))

/** The current user's series recent-watch row of the episode [id], or null. */
internal fun DatabaseRepository.getRecentWatchById(id: Int): EpisodeSeasonModel? {
    // prefs stays null until AppPreferences.open has run. Both that case and a null result fall
    // back to "-1", so before open the query looks for rows whose userid is "-1".
    val userId = AppPreferences.prefs?.getString("userId", "-1") ?: "-1"
    // Both values are bound as parameters, the episode id as its decimal string (42 becomes "42").
    // LIMIT 1 with moveToFirst gives at most one row, null when none matches. use closes the
    // cursor even when the mapping throws.
    return recentWatchDatabase.readableDatabase.rawQuery(
        "SELECT * FROM table_series_recent_watch WHERE episode_id=? AND userid=? LIMIT 1",
        arrayOf(id.toString(), userId),
    ).use { if (it.moveToFirst()) RecentWatchDatabase.episodeSeasonFromCursor(it) else null }
}

// PlayerViewModel.remoteSource: StreamRepository.

/** The dispatcher holder of the stream repository (ApiRepository.dispatcher). */
internal val StreamRepository.coroutineHolder: CoroutineHolder get() = dispatcher

/**
 * PrefetchEpgData's task: hands [name] to [callback] on the main thread (an ActionCallback of
 * kind 2 passes it on to the player's playerEvent).
 */
internal fun StreamRepository.storeItemsTask(name: String, callback: listeners.TypeSelectedListener) {
    // post always defers the callback to a later turn of the main loop, even when called on the
    // main thread, so it runs after the caller returns. A new Handler is made on each call.
    Handler(Looper.getMainLooper()).post { callback.onTypeSelected(name) }
}

/** Sets the value at once, as a StateFlow's update does (the player bodies run on the main thread). */
internal fun <T> MutableLiveData<T>.update(value: T) {
    // Assigning value calls setValue, which throws IllegalStateException off the main thread.
    // Active observers are notified before this returns, unlike postValue, which defers.
    this.value = value
}
