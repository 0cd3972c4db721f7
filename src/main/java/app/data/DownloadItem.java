/*
 * Immutable value holder: the constructor sets the three final fields once, nulls included, and
 * nothing changes them afterwards.
 */
package app.data;

/**
 * One row of the downloads table (table_downloads): the saved file's path with the stream id and
 * title it was downloaded from.
 */
public final class DownloadItem {
    public final String path;
    public final String streamId;
    public final String title;

    public DownloadItem(String path, String streamId, String title) {
        this.path = path;
        this.streamId = streamId;
        this.title = title;
    }
}
