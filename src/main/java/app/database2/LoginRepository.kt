/*
 * Runs login, refresh and panel requests through safeApiCall and rewraps each Resource as a new
 * Success, Failure or Error. A successful login of an active account also records local state: it
 * drops stream tables when the username changes, saves the user and its id, and resets
 * preferences. loginUser and refreshUser each retry once on Error. The Java-facing refreshUser
 * overload bridges a Continuation into the suspend version. errorMessageRes turns error types into
 * string resources.
 */
package app.database2

import app.database.MultiUserDatabase
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.database.RecentWatchDatabase
import app.database.StreamDatabase
import app.database.ToastMaker
import app.media.ApiClientFactory
import app.media.CoroutineHolder
import app.net.AccessDeniedException
import app.net.Error
import app.net.Failure
import app.net.InvalidUrlException
import app.net.NotFoundException
import app.net.RequestTimeoutException
import app.net.Resource
import app.net.Success
import app.ui.MultiHandler
import app.prefs.AppPreferences

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.velbevel.cineplay.R
import com.velbevel.devplayer.firebase.models.FirePanelResponse
import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.models.ServerInfo
import com.velbevel.devplayer.models.UserAuthModelClass
import com.velbevel.devplayer.models.UserInfo
import com.google.android.material.internal.k_2

class LoginRepository(
    private val api: ApiClientFactory,
    @JvmField val multiUserDb: MultiUserDatabase,
    @JvmField val streamDatabase: StreamDatabase,
    private val recentDatabase: RecentWatchDatabase,
    private val panelRepository: MultiHandler,
    toastMaker: ToastMaker,
    val authStore: CoroutineHolder
) : BaseRepository(toastMaker, authStore) {
    init {
        // Assigned during construction, so current refers to this instance before any of its
        // methods run; building another repository replaces it.
        current = this
    }

    /** The panel helper under the name that the profile steps (SaveM3uUser) read. */
    @JvmField
    val multiHandler: MultiHandler = panelRepository

    /** The recent-watch database under the name that RemoveProfileCoroutine reads. */
    @JvmField
    val userDataStore: RecentWatchDatabase = recentDatabase

    companion object {
        /** The repository last built (Hilt keeps one); the profile steps of RepositoryJobs.kt run on it. */
        @JvmStatic
        var current: LoginRepository? = null
    }

    suspend fun loginUser(user: MultiUserDBModel, skipDuplicateCheck: Boolean): Resource<UserAuthModelClass> =
        loginUser(user, skipDuplicateCheck, retry = true)

    /**
     * The public overload passes retry = true and the recursive call passes false, so at most two
     * requests are made per call.
     */
    private suspend fun loginUser(user: MultiUserDBModel, skipDuplicateCheck: Boolean, retry: Boolean): Resource<UserAuthModelClass> {
        val result = safeApiCall(MultiUserLoginRequest(apiClient = api, user = user))
        val resource = when (result) {
            is Success<UserAuthModelClass> -> {
                val authRoot = result.value
                // With skipDuplicateCheck set, all local bookkeeping is skipped and the server
                // response is returned directly.
                if (!skipDuplicateCheck) {
                    val userInfo: UserInfo? = authRoot.userInfo
                    val serverInfo: ServerInfo? = authRoot.serverInfo
                    // Local state changes only if both info objects are present, auth is 1 and the
                    // status matches "Active" in any case. For example, "ACTIVE" passes and
                    // "Expired" does not.
                    if (serverInfo != null && userInfo != null && userInfo.auth == 1 &&
                        userInfo.status.equals("Active", ignoreCase = true)
                    ) {
                        // A null k_2.k or a missing entry falls back to "", so any non-empty
                        // server username then counts as a change.
                        val uName: String =
                            k_2.k?.getString("username", "") ?: ""
                        // The comparison ignores case, so "ABC" against a stored "abc" keeps the
                        // tables. A real change drops the stream tables and clears k_2.l before
                        // the user is saved.
                        if (!userInfo.username.equals(uName, ignoreCase = true)) {
                            streamDatabase.dropStreamTables()
                            k_2.l?.clear()
                            k_2.l?.apply()
                        }
                        // Either branch ends with the user's id under "userId". A new user is
                        // inserted first, and its id is written only if exists() then reports it.
                        if (multiUserDb.exists(user)) {
                            val userId = multiUserDb.getUserId(user)
                            AppPreferences.editor?.apply { putString("userId", userId)
                                apply()
                            }
                        } else {
                            multiUserDb.insert(user)
                            if (multiUserDb.exists(user)) {
                                val userId = multiUserDb.getUserId(user)
                                AppPreferences.editor?.apply { putString("userId", userId)
                                    apply()
                                }
                            }
                        }
                        c_2.F()
                        c_2.D()
                        // The EPG URL preference is emptied and the login type is fixed before
                        // k_2.m0 and k_2.l0 receive the user and server info.
                        AppPreferences.editor?.apply { putString("epg_url", "")
                            apply()
                        }
                        AppPreferences.editor?.apply { putString("login_type", "xtream code api")
                            apply()
                        }
                        k_2.m0(userInfo, user.name)
                        k_2.l0(serverInfo, user.p3)
                    }
                }
                // Success is returned even when the account check above failed; only the local
                // steps depend on that check.
                Success(authRoot)
            }
            is Failure -> Failure(result.error)
            is Error -> Error(result.error)
        }
        // Only Error triggers the retry; a Failure is returned at once. Writing p3 mutates the
        // caller's MultiUserDBModel, and that change stays after the call.
        if (retry && resource is Error<UserAuthModelClass>) {
            // Retry once more with the value carried by the error result
            user.p3 = resource.error
            return loginUser(user, skipDuplicateCheck, retry = false)
        }
        return resource
    }


    suspend fun refreshUser(user: MultiUserDBModel): Resource<UserAuthModelClass> =
        refreshUser(user, retry = true)

    /**
     * Builds a User from p3, p1, p2 and p4 and authenticates it. Unlike login, it checks only auth
     * == 1 with no status test, and it touches no database or preferences.
     */
    private suspend fun refreshUser(user: MultiUserDBModel, retry: Boolean): Resource<UserAuthModelClass> {
        val result = safeApiCall {
            api.getInstance().authenticateUser(
                User(
                    url = user.p3,
                    username = user.p1,
                    password = user.p2,
                    userAgent = user.p4
                )
            )
        }
        val resource = when (result) {
            is Success<UserAuthModelClass> -> {
                val authRoot = result.value
                val userInfo: UserInfo? = authRoot.userInfo
                val serverInfo: ServerInfo? = authRoot.serverInfo
                if (serverInfo != null && userInfo != null && userInfo.auth == 1) {
                    k_2.m0(userInfo, user.name)
                    k_2.l0(serverInfo, user.p3)
                }
                Success(authRoot)
            }
            is Failure -> Failure(result.error)
            is Error -> Error(result.error)
        }
        if (retry && resource is Error<UserAuthModelClass>) {
            // Retry once more with the value carried by the error result
            user.p3 = resource.error
            return refreshUser(user, retry = false)
        }
        return resource
    }

    /**
     * UserContinuation's entry (the Java continuation of refreshUser): runs refreshUser for [user],
     * or for the user saved in that continuation when [user] is null, and resumes [continuation]
     * with its Resource.
     */
    @Suppress("UNCHECKED_CAST")
    fun refreshUser(user: Any?, continuation: kotlin.coroutines.Continuation<in MultiUserDBModel>): Any? {
        // An argument that is not a MultiUserDBModel, including null, falls back to the
        // continuation's saved user. The cast throws ClassCastException if the continuation is not
        // a UserContinuation.
        val target = user as? MultiUserDBModel ?: (continuation as UserContinuation).user
        // Returns COROUTINE_SUSPENDED when the body suspends, in which case the continuation is
        // resumed later; otherwise it returns the Resource directly.
        return suspend { refreshUser(target) }
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }

    suspend fun loadFirePanel(): Resource<FirePanelResponse> {
        val result = safeApiCall {
            api.recentApi().getFirePanel()
        }
        return when (result) {
            is Success<FirePanelResponse> -> Success(result.value)
            is Failure -> Failure(result.error)
            is Error -> Error(result.error)
        }
    }

    /**
     * Any d_2 that matches none of the four listed types, such as a timeout of another kind, maps
     * to something_went_wrong.
     */
    fun errorMessageRes(error: d_2): Int = when (error) {
        is NotFoundException -> R.string.login_404_error
        is AccessDeniedException -> R.string.access_denied
        is InvalidUrlException -> R.string.invalid_url
        is RequestTimeoutException -> R.string.request_time_out_error
        else -> R.string.something_went_wrong
    }
}
