package app.refs;

/**
 * A value shared by reference between a dialog and its listeners: the content type that the
 * playlist dialog's spinner picked, which its create button reads.
 */
public final class FileInfo {
    public Object type;
}
