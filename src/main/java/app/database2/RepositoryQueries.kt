package app.database2

import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.models.MultiUserDBModel

/*
 * The database steps that the coroutines of app.coroutines run on the repositories' dispatcher
 * (withContext), each the work of one SuspendLambda of this package.
 */

/**
 * Whether the profile is stored already (same user name, password, url and type): adding a
 * profile that exists stops before the login (LoginCoroutine).
 */
fun deleteMultiUser(repository: LoginRepository, user: MultiUserDBModel): Boolean =
    repository.multiUserDb.exists(user)

/**
 * Stores the profile that was just logged in from the add-profile screen (loginUser with the
 * duplicate check skipped stores nothing); true when a row was written.
 */
fun findMultiUser(repository: LoginRepository, user: MultiUserDBModel): Boolean =
    repository.multiUserDb.insert(user)

/** The stored profile of a userid, or null (MultiUserQueryCoroutine). */
fun multiUserQuery(repository: LoginRepository, userId: String): MultiUserDBModel? =
    repository.multiUserDb.findById(userId)

/** The categories of a type as the stream database gives them (LoadCategoriesWithFlag). */
fun loadCategoriesWithFlag(
    repository: DatabaseRepository,
    type: String?,
    categoryFilter: String?,
    forceRefresh: Boolean
): ArrayList<CategoryModel> =
    repository.streamDatabase.queryCategories(type ?: "", categoryFilter, forceRefresh) ?: ArrayList()

/** The parental-control categories of a type, or all of the user's (QueryStreams). */
@Suppress("UNCHECKED_CAST")
fun queryStreams(repository: DatabaseRepository, type: String?, byUser: Boolean): ArrayList<CategoryModel> =
    (repository.parentDatabase.getCategories(type, byUser) as ArrayList<CategoryModel>?) ?: ArrayList()
