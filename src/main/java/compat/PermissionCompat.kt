/*
 * Three API-level entry points make the same Activity call, so the answer never depends on which
 * one a caller picks; a separate object supplies a zero flag value.
 */
package compat

import android.app.Activity

/** The permission request of k_2.V: no extra request flags are set. */
object PermissionCompat {
    @JvmField
    val flags = 0
}

/** Whether to explain a denied permission before asking again, on API 23 to 30. */
object RationaleApi23 {
    /**
     * True when the app asked before and the user refused without blocking further prompts, per
     * the platform's rule.
     */
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        activity.shouldShowRequestPermissionRationale(permission)
}

/** The same on API 31. */
object RationaleApi31 {
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        activity.shouldShowRequestPermissionRationale(permission)
}

/** The same on API 32 and later. */
object RationaleApi32 {
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        activity.shouldShowRequestPermissionRationale(permission)
}
