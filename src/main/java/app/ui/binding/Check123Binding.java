/*
 * Holds this screen's two text views and its LinearLayout root. The constructor only stores them,
 * and getRoot returns the root under its LinearLayout type.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the screen shown when the app check fails (check123).
 */
public final class Check123Binding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView playStoreLink;

    public final TextView decodedText;

    /**
     * playStoreLink and decodedText are both TextViews, so swapping them compiles unnoticed.
     */
    public Check123Binding(LinearLayout rootView, TextView playStoreLink, TextView decodedText) {
        this.rootView = rootView;
        this.playStoreLink = playStoreLink;
        this.decodedText = decodedText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
