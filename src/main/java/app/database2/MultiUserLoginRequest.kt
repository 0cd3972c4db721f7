/*
 * Supplies a profile's login as a call lambda. Each invoke builds a User from the stored profile's
 * fields and sends it through the authenticateUser(User) extension on the client that getInstance
 * gives.
 */
package app.database2

import app.media.ApiClientFactory
import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.models.UserAuthModelClass
import retrofit2.Response

/** The login call of a profile: p3 the server url, p1 the user name, p2 the password, p4 the user agent. */
class MultiUserLoginRequest(
    private val apiClient: ApiClientFactory,
    private val user: MultiUserDBModel
) : suspend () -> Response<UserAuthModelClass> {
    override suspend fun invoke(): Response<UserAuthModelClass> =
        apiClient.getInstance().authenticateUser(
            User(url = user.p3, username = user.p1, password = user.p2, userAgent = user.p4)
        )
}
