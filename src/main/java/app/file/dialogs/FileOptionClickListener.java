/*
 * Starts deleting a file from the list when its option is clicked. After the null checks it
 * dismisses the dialog, builds a DeleteFileAction from the list position, the callback's adapter
 * and the model's path, and passes it with the adapter's context to k_2.r0.
 */
package app.file.dialogs;

import android.app.Dialog;
import android.view.View;

import com.velbevel.ndplayer.models.FileModel;
import com.google.android.material.internal.k_2;

import kotlin.jvm.internal.Intrinsics;

import app.video.list.AdapterRef;
import app.video.list.DeleteFileAction;
import app.video.list.VideoDetailAdapter;

public final class FileOptionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AdapterRef callback;
    public final FileModel model;
    /**
     * The row index given to DeleteFileAction; it is passed on as given, with no bounds check
     * here.
     */
    public final int position;

    public FileOptionClickListener(Dialog dialog, AdapterRef fileOptionCallBack, FileModel fileModel, int i) {
        this.dialog = dialog;
        this.callback = fileOptionCallBack;
        this.model = fileModel;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(callback, "$fileOptionCallBack");
        Intrinsics.checkNotNullParameter(model, "$model");
        dialog.dismiss();
        String path = model.getPath();
        VideoDetailAdapter fileListAdapter = callback.adapter;
        DeleteFileAction deleteAction = new DeleteFileAction(position, fileListAdapter, path);

        k_2.r0(fileListAdapter.context, deleteAction);
    }
}
