/*
 * Holds a card row's root layout with an image and two text views. It is built by its constructor
 * alone from views the caller has already found, and always reports layoutType 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding
{
    public final int layoutType;

    public final RelativeLayout root;

    /**
     * Typed Object, so callers must cast it; the constructor stores an ImageView here.
     */
    public final Object image;

    public final TextView title;

    public final TextView subtitle;

    public CardItemBinding(@NonNull RelativeLayout root, CardView icon, ImageView iconImage, ImageView image,
                           TextView title, TextView subtitle) {
        this.layoutType = 1;
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
