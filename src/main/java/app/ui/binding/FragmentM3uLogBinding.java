/*
 * Holds the views of the M3U login form. Most are passed in ready-made; one is found by id under
 * the root when the binding is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.velbevel.cineplay.R;

/**
 * Views of the M3U login form (fragment_m3u_log).
 */
public final class FragmentM3uLogBinding implements ViewBinding {
    public final View rootView;

    public final EditText etEpg;

    public final EditText etName;

    public final EditText etP3;

    public final DialogButtonsBinding buttons;

    public final ImageView ivAppLogo;

    public final RelativeLayout rlAds;

    public final TextView textEpgUrl;

    /** Same binding as buttons. */
    public final DialogButtonsBinding dialogButtons;

    /** The progress shown while the playlist loads, null where the layout has none. */
    public final View loadingView;

    /**
     * The three EditText arguments share a type, so passing them out of order compiles and swaps
     * the fields.
     */
    public FragmentM3uLogBinding(View rootView, EditText etEpg, EditText etName, EditText etP3, DialogButtonsBinding buttons, ImageView ivAppLogo, RelativeLayout rlAds, TextView textEpgUrl) {
        this.rootView = rootView;
        this.etEpg = etEpg;
        this.etName = etName;
        this.etP3 = etP3;
        this.buttons = buttons;
        this.ivAppLogo = ivAppLogo;
        this.rlAds = rlAds;
        this.textEpgUrl = textEpgUrl;
        this.dialogButtons = buttons;
        // The search runs once, under rootView, when the binding is built. findViewById returns
        // null when nothing under the root has progressBar, and the field then stays null for the
        // life of this binding. A null rootView makes this line throw NullPointerException.
        this.loadingView = rootView.findViewById(R.id.progressBar);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
