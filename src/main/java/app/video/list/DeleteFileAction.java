/*
 * Deletes the file at a stored path and, unless the deletion fails, removes the row at the stored
 * position from the adapter's list and redraws it. The position is fixed when the action is built,
 * so it refers to the row as it was at that moment.
 */
package app.video.list;

import java.io.File;

import app.dialog.ListItemAction;

public final class DeleteFileAction implements ListItemAction{
    public final String path;
    public final VideoDetailAdapter adapter;
    public final int position;

    public DeleteFileAction(int position, VideoDetailAdapter adapter, String path) {
        this.path = path;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void deleteFile() {
        File file = new File(this.path);
        // A missing file is skipped. If the deletion fails, the row is kept.
        if (file.exists() && !file.delete()) {
            return;
        }
        VideoDetailAdapter adapter = this.adapter;
        // The row is removed only while the list still has entries. notifyDataSetChanged redraws
        // every row, so rows after the removed one each move up by one.
        if (!adapter.videoDetailList.isEmpty()) {
            adapter.videoDetailList.remove(this.position);
            adapter.notifyDataSetChanged();
        }
    }
}
