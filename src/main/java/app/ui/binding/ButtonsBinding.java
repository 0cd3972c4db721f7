/*
 * Binds a two-button row found inside a larger view. bind looks up the negative button, then the
 * positive one, and builds the binding only when both exist. Otherwise it throws, naming the first
 * id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.velbevel.cineplay.R;

/**
 * The cancel/ok button row included in a screen (ids buttonNegative and buttonPositive).
 */
public final class ButtonsBinding implements ViewBinding {
    public final View rootView;

    public final Button buttonNegative;

    public final Button buttonPositive;

    public ButtonsBinding(View rootView, Button buttonNegative, Button buttonPositive) {
        this.rootView = rootView;
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
    }

    /** Binds the included button row; both buttons are required. */
    public static ButtonsBinding bind(@NonNull View rootView) {
        // viewId tracks the lookup in progress, so if buttonNegative is present but buttonPositive
        // is missing, the message names buttonPositive.
        int viewId = R.id.buttonNegative;
        Button negative = rootView.findViewById(viewId);
        if (negative != null) {
            viewId = R.id.buttonPositive;
            Button positive = rootView.findViewById(viewId);
            if (positive != null) {
                return new ButtonsBinding(rootView, negative, positive);
            }
        }
        // The failure is a NullPointerException, so a caller that catches that type also catches a
        // missing button.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
