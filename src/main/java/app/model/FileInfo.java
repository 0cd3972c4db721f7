/*
 * volatile makes a value written on one thread visible to a later read on another thread, though a
 * read followed by a write is not atomic.
 */
package app.model;

/**
 * A value shared between the recording source and its observer (folder, file name, result path):
 * what one sets while the download runs the other reads when it ends.
 */
public final class FileInfo {
    public volatile Object value;
}
