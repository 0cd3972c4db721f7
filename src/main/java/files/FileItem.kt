/*
 * A mutable record whose compareTo gives folder-first, case-insensitive name order.
 */
package files

/**
 * One entry of a folder listing (k_2.g0): its name, path, whether it is a folder and when it was
 * last changed. Folders sort before files, then by name ignoring case.
 */
class FileItem : Comparable<FileItem> {
    @JvmField
    var name: String? = null

    @JvmField
    var isDirectory = false

    @JvmField
    var path: String? = null

    @JvmField
    var lastModified = 0L

    override fun compareTo(other: FileItem): Int {
        if (isDirectory != other.isDirectory) {
            return if (isDirectory) -1 else 1
        }
        // A null name compares as empty, so it sorts first among its kind; "apple" comes before
        // "Banana", and "A" equals "a".
        return (name ?: "").compareTo(other.name ?: "", ignoreCase = true)
    }
}
