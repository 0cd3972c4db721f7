/*
 * Holds one profile's login data and turns it into the login request. The extension on XtreamApi
 * normalises the url and the user agent, then calls the service's own four-argument
 * authenticateUser.
 */
package app.database2

import app.net.XtreamApi
import com.velbevel.devplayer.models.UserAuthModelClass
import retrofit2.Response

/** The login of one profile: the server url, the user name and password, the user agent. */
data class User(
    val url: String,
    val username: String,
    val password: String,
    val userAgent: String?
)

/** Logs user in at player_api.php of its url (a url without scheme is taken as http). */
suspend fun XtreamApi.authenticateUser(user: User): Response<UserAuthModelClass> {
    var base = user.url.trim()
    if (!base.startsWith("http://") && !base.startsWith("https://")) {
        base = "http://$base"
    }
    val url = base.trimEnd('/') + "/player_api.php"
    /**
     * A null or empty profile agent falls back to the "userAgent" preference, and to "CPP" when
     * that is missing or preferences is null.
     */
    val agent = user.userAgent?.takeIf { it.isNotEmpty() }
        ?: app.prefs.AppPreferences.preferences?.getString("userAgent", "CPP") ?: "CPP"
    return authenticateUser(url, user.username, user.password, agent)
}
