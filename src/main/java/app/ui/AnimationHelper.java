/*
 * Click listener bound to one dialog at construction; it ignores the view passed to onClick, so it
 * can be set on any control of that dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener of a dialog's cancel or close control: a click dismisses the dialog it was built
 * with. The selector names the caller (8 SeriesDetailActivity, 11 SettingsMenuFragment, 12 the
 * category list dialog of ToolbarActionListener, 13 StreamLiveExoIJKPlayerActivity, 14
 * BackUpActivity, 16 PlayerMenuClickListener2, 19 ExternalPlayerViewHolder, 20 the local media
 * MainActivity, 22 and 23 FileLongClickListener, 24 ItemLongClickListener's folder info); every
 * selector closes its dialog.
 */
public final class AnimationHelper implements View.OnClickListener {
    public final Dialog dialog;
    public final int selector;

    public AnimationHelper(Dialog dialog, int selector) {
        this.dialog = dialog;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // No check of the view or the selector comes first, so every click, including a repeated
        // one, reaches dismiss.
        this.dialog.dismiss();
    }
}
