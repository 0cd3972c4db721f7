/*
 * Puts a suppressed exception onto its cause through an overridable instance; the shared instance
 * calls Throwable.addSuppressed directly.
 */
package platform

/** Adds a suppressed exception to its cause (Kotlin's platform implementations). */
open class PlatformSupport {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }

    companion object {
        @JvmField
        val instance = PlatformSupport()
    }
}
