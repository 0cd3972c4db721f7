package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Time stamps for file names. */
object TimeUtils {
    /** The current local time as "yyyyMMdd_HHmmss", safe in a file name. */
    @JvmStatic
    fun timestamp(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
}
