package app.database2

import app.database.ToastMaker
import app.download.DownloadResult
import app.net.Failure
import app.net.Resource

class SafeCallWrapper(
    private val block: suspend () -> DownloadResult,
    private val repository: BaseRepository
) {

    /**
     * Never throws: any Exception or OutOfMemoryError is converted into a Failure instead of
     * propagating to the caller.
     */
    suspend fun execute(): Resource<Any> {
        return try {
            val result = block()
            repository.handleResult<Any>(result)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            Failure(ToastMaker.toApiError(e))
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(ToastMaker.toApiError(e))
        }
    }

}
