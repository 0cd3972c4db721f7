package app.data;

/**
 * One row of the downloads table (table_downloads): the saved file's path with the stream id and
 * title it was downloaded from. Items are equal when they name the same stream and path.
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadItem)) {
            return false;
        }
        DownloadItem item = (DownloadItem) other;
        return java.util.Objects.equals(path, item.path) && java.util.Objects.equals(streamId, item.streamId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(path, streamId);
    }
}
