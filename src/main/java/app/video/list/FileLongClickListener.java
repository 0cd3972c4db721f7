/*
 * Handles a long press on a file row by opening an options dialog that slides in from the bottom.
 * The formatted size that onBindViewHolder put into the shared reference is first copied into the
 * model. The listeners for delete, info and share then all act on that same model. Delete also
 * gets the adapter, wrapped in AdapterRef, and the row position read at press time. The rename row
 * is hidden. When the adapter has no context, no dialog opens, but the press is still consumed.
 */
package app.video.list;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.file.dialogs.FileActionClickListener;
import app.file.dialogs.FileOptionClickListener;
import app.cast.FocusHighlighter;
import app.ui.AnimationHelper;

import com.velbevel.cineplay.R;
import com.velbevel.ndplayer.models.FileModel;

import kotlin.jvm.internal.Intrinsics;
import ha.j_2;
import kotlin.jvm.internal.Ref;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final FileModel model;
    public final Ref.ObjectRef lengthRef;
    public final VideoDetailAdapter adapter;
    public final VideoViewHolder holder;

    public FileLongClickListener(FileModel model, Ref.ObjectRef lengthRef, VideoDetailAdapter adapter, VideoViewHolder holder) {
        this.model = model;
        this.lengthRef = lengthRef;
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public final boolean onLongClick(View it) {
        FileModel model = this.model;
        j_2.v(model, "$model");
        Ref.ObjectRef lengthRef = this.lengthRef;
        j_2.v(lengthRef, "$length");
        VideoDetailAdapter adapter = this.adapter;
        j_2.v(adapter, "this$0");
        VideoViewHolder holder = this.holder;
        j_2.v(holder, "this$1");
        // lengthRef holds the size string produced by the latest bind of this row, so the model
        // carries the same text the row shows.
        model.setLength((String) lengthRef.element);
        // The position is read at press time rather than at bind time, so it reflects moves since
        // binding. It is RecyclerView.NO_POSITION (-1) when the holder is not bound.
        int position = holder.getBindingAdapterPosition();
        AdapterRef adapterRef = new AdapterRef(adapter);
        Context context = adapter.context;
        if (context != null) {
            Dialog optionDialog = new Dialog(context);
            WindowManager.LayoutParams attributes = null;
            Window window = optionDialog.getWindow();
            if (window != null) {
                attributes = window.getAttributes();
            }
            if (attributes != null) {
                // The animation style has to be on the window attributes before the dialog is
                // shown to apply to its entry.
                attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
            }
            // Window.FEATURE_NO_TITLE must be requested before setContentView, or the window
            // rejects it.
            optionDialog.requestWindowFeature(1);
            optionDialog.setContentView(R.layout.folder_option_alert);
            // Touches outside do not dismiss the dialog, so it closes only through its own
            // controls.
            optionDialog.setCanceledOnTouchOutside(false);
            if (optionDialog.getWindow() != null) {
                View ivCancel = (ImageView) optionDialog.findViewById(R.id.iv_cancel);
                View llRename = (LinearLayout) optionDialog.findViewById(R.id.ll_rename);
                // 8 is View.GONE, so rename takes no space, although a listener is still attached
                // below.
                llRename.setVisibility(8);
                View llDelete = (LinearLayout) optionDialog.findViewById(R.id.ll_delete);
                View llInfo = (LinearLayout) optionDialog.findViewById(R.id.layoutInfo);
                View llShare = (LinearLayout) optionDialog.findViewById(R.id.ll_share);
                ivCancel.setOnClickListener(new AnimationHelper(optionDialog, 22));
                llRename.setOnClickListener(new AnimationHelper(optionDialog, 23));
                llDelete.setOnClickListener(new FileOptionClickListener(optionDialog, adapterRef, model, position));
                // Info and share use the same listener class and differ only in the last argument,
                // 0 or 1.
                llInfo.setOnClickListener(new FileActionClickListener(optionDialog, context, model, 0));
                llShare.setOnClickListener(new FileActionClickListener(optionDialog, context, model, 1));
                ivCancel.setOnFocusChangeListener(new FocusHighlighter(ivCancel, 1.2f, null));
                Window dialogWindow = optionDialog.getWindow();
                if (dialogWindow != null) {
                    // A fully transparent window background lets the inflated layout's own shape
                    // show instead of the default dialog frame.
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                }
                optionDialog.show();
            }
        }
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }
}
