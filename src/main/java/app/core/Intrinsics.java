package app.core;

import android.app.Dialog;
import android.content.Context;

import app.media.ExternalPlayerViewHolder;

/**
 * Dialog helper under the name SettingsMenuFragment uses.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** A title-less dialog with the given layout on a transparent window, not shown yet. */
    public static Dialog createDialog(Context context, int layoutRes) {
        return ExternalPlayerViewHolder.createTransparentDialog(context, layoutRes);
    }
}
