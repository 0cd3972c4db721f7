package utils

/** Time stamps for file names. */
object TimeUtils {
    /** The current local time as "yyyyMMdd_HHmmss", safe in a file name (the backup's stamp). */
    @JvmStatic
    fun timestamp(): String = ViewBindings.getBackupTimestamp()
}
