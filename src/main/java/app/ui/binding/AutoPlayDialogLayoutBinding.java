/*
 * Holds the auto-play dialog's views: the FabButton, its parent layout, a backdrop image and the
 * title. The root is a ConstraintLayout, and getRoot returns it under that type, so callers need
 * no cast.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.velbevel.devplayer.utils.fabbutton.FabButton;

/**
 * Views of the auto-play countdown dialog (auto_play_dialog_layout).
 */
public final class AutoPlayDialogLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Kept as FabButton from the fabbutton utilities package, so its own methods need no cast.
     */
    public final FabButton fabButton;

    public final LinearLayout fabParentView;

    public final ImageView ivBackdrop;

    public final TextView tvTitle;

    public AutoPlayDialogLayoutBinding(ConstraintLayout rootView, FabButton fabButton, LinearLayout fabParentView, ImageView ivBackdrop, TextView tvTitle) {
        this.rootView = rootView;
        this.fabButton = fabButton;
        this.fabParentView = fabParentView;
        this.ivBackdrop = ivBackdrop;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
