/*
 * Switches an app bar between its normal view and its search bar when clicked; mode 0 and any
 * other mode do this in two different ways on the same binding.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import app.folders.FoldersFragment;
import app.ui.binding.AppBarSearchBinding;
import com.velbevel.devplayer.activities.RecordingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingClickListener2 implements View.OnClickListener {
    public final int mode;
    public final AppBarSearchBinding binding;

    public RecordingClickListener2(AppBarSearchBinding binding, int i) {
        this.mode = i;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        AppBarSearchBinding this_apply = this.binding;
        switch (i) {
            case 0:
                int recordingDefault = RecordingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // 8 is View.GONE and 0 is View.VISIBLE: the normal bar leaves the layout and the
                // search bar is shown.
                this_apply.appbarView.setVisibility(8);
                ((RelativeLayout) this_apply.rlSearchAppbar).setVisibility(0);
                break;
            default:
                int foldersDefault = FoldersFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                com.google.android.material.internal.k_2.U(this_apply.appbarView, true);
                RelativeLayout relativeLayout = (RelativeLayout) this_apply.rlSearchAppbar;
                // In this mode the search bar is touched only when the binding holds one.
                if (relativeLayout != null) {
                    com.google.android.material.internal.k_2.w0(relativeLayout, true);
                }
                break;
        }
    }
}
