/*
 * Gives every API call one outcome type: the call runs inside withContext on a holder's
 * dispatcher, and its Response, or what it threw, becomes a Resource. BaseRepository maps
 * responses itself in handleResult. The ApiRepository.execute extension catches the same way but
 * leaves the mapping to ApiRepository.parseResponse. The request classes of this package are the
 * call lambdas that both take.
 */
package app.database2

import app.database.ToastMaker
import app.media.CoroutineHolder
import app.net.Error
import app.net.Failure
import app.net.Resource
import app.net.Success
import app.net.EmptyBodyError
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs API calls off the main thread and turns their answers into a Resource: a 2xx answer with a
 * body is a Success, a redirect (301, 302) an Error with the new server url (saved as "url"), any
 * other answer or a thrown exception a Failure with the API error.
 */
abstract class BaseRepository(
    private val toastMaker: ToastMaker,
    private val coroutineHolder: CoroutineHolder
) {

    /** Calls the API on the IO dispatcher; never throws. */
    suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Resource<T> =
        withContext(coroutineHolder.dispatcher) {
            // Only Exception and OutOfMemoryError are caught, and other Throwables leave the call.
            // OutOfMemoryError needs its own clause because it is not an Exception.
            try {
                handleResult(call())
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                Failure(ToastMaker.toApiError(e))
            } catch (e: Exception) {
                e.printStackTrace()
                Failure(ToastMaker.toApiError(e))
            }
        }

    /** Same as safeApiCall, for the request objects. */
    suspend fun <T> execute(request: suspend () -> Response<T>): Resource<T> = safeApiCall(request)

    fun <T> handleResult(response: Response<T>): Resource<T> {
        val code = response.code()
        if (code in 200..299) {
            // Only 200 to 299 count here, and a 204 or any 2xx without a body becomes
            // Failure(EmptyBodyError.INSTANCE).
            val body = response.body() ?: return Failure(EmptyBodyError.INSTANCE)
            return Success(body)
        }
        if (code == 301 || code == 302) {
            val location = response.raw().header("Location")
            // A redirect without a Location header falls through to the Failure at the end.
            if (location != null) {
                // Keeps what comes before the first "/player_api.php", so "s/player_api.php?a=1"
                // gives "s". A Location without that text is kept whole.
                val url = location.split("/player_api.php")[0]
                // Nothing is saved when k_2.l is null, but the Error is returned either way.
                com.google.android.material.internal.k_2.l?.apply {
                    putString("url", url)
                    apply()
                }
                return Error(url)
            }
        }
        return Failure(ToastMaker.wrapError(HttpException(response)))
    }
}

/** execute for the repositories built on ApiRepository, with its answer handling. */
suspend fun <T> ApiRepository.execute(request: suspend () -> Response<T>): Resource<T> =
    withContext(dispatcher.dispatcher) {
        try {
            @Suppress("UNCHECKED_CAST")
            ApiRepository.parseResponse(this@execute, request()) as Resource<T>
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            Failure(ToastMaker.toApiError(e))
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(ToastMaker.toApiError(e))
        }
    }
