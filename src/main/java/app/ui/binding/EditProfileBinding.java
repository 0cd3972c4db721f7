/*
 * Holds the edit-profile screen's views: the name and p1 to p3 inputs, the layouts around them and
 * the nested button-row binding. The constructor stores its arguments and sets passwordInput to
 * the same EditText as p2Input. It then looks up the ivEyes toggle inside rootView itself, so that
 * one view depends on the root's layout rather than on an argument.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.velbevel.cineplay.R;

/**
 * Views of the edit-profile screen (activity_edit_profile): the name and the p1 to p3 fields of a
 * profile, with the save and cancel buttons.
 */
public final class EditProfileBinding implements ViewBinding {
    public final LinearLayout rootView;

    /** Null where the layout has no back button. */
    public final ImageView backButton;

    public final DialogButtonsBinding dialogButtons;

    public final EditText nameInput;

    public final EditText p1Input;

    public final EditText p2Input;

    public final EditText p3Input;

    public final LinearLayout optionalLayout;

    /** Null where the layout has none. */
    public final LinearLayout p3Layout;

    public final LinearLayout p4Layout;

    /** Null where the layout has none. */
    public final LinearLayout footerLayout;

    /** Null where the layout has none. */
    public final LinearLayout extraLayout;

    /** Same view as p2Input, the password. */
    public final EditText passwordInput;

    /** The show-password toggle, null where the layout has none. */
    public final ImageView passwordToggle;

    /**
     * rootView must not be null because the constructor searches it for ivEyes; the four EditText
     * arguments share a type, so their order alone keeps name, p1, p2 and p3 apart.
     */
    public EditProfileBinding(LinearLayout rootView, ImageView backButton, DialogButtonsBinding dialogButtons, EditText nameInput, EditText p1Input, EditText p2Input, EditText p3Input, LinearLayout optionalLayout, LinearLayout p3Layout, LinearLayout p4Layout, LinearLayout footerLayout, LinearLayout extraLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.dialogButtons = dialogButtons;
        this.nameInput = nameInput;
        this.p1Input = p1Input;
        this.p2Input = p2Input;
        this.p3Input = p3Input;
        this.optionalLayout = optionalLayout;
        this.p3Layout = p3Layout;
        this.p4Layout = p4Layout;
        this.footerLayout = footerLayout;
        this.extraLayout = extraLayout;
        this.passwordInput = p2Input;
        // Searched only within rootView, so an ivEyes outside this layout is not found and
        // passwordToggle stays null.
        this.passwordToggle = rootView.findViewById(R.id.ivEyes);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
