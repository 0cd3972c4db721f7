/*
 * Picks the stream list for a category id. "-4" asks the repository's fetchStreams for the kind,
 * "-3" queries the database under the "favourite" kind, and any other id queries its own category
 * with the given kind and variant.
 */
package app.database2

import com.velbevel.devplayer.models.StreamDataModel

import java.util.ArrayList

class FavouriteListLoader(
    private val categoryId: String,
    private val repository: DatabaseRepository,
    private val kind: String,
    private val variant: String
) {

    suspend fun load(): ArrayList<StreamDataModel> {
        return when (categoryId) {
            "-4" -> repository.fetchStreams(kind)
            "-3" -> repository.streamDatabase.queryStreams(categoryId, "favourite", variant)
            else -> repository.streamDatabase.queryStreams(categoryId, kind, variant)
        }
    }

}
