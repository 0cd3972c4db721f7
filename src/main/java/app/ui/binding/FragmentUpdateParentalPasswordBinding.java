/*
 * Holds the views of the change-parental-password form, with each of the three password inputs
 * reachable under two names. The constructor stores the passed views and then points the alias
 * fields at the same EditText objects. Reading or writing through either name therefore touches
 * one view. getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the change-parental-password form (fragment_update_parental_password_fragment).
 */
public final class FragmentUpdateParentalPasswordBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final CheckBox checkboxFingerPrintLock;

    public final EditText etConfirmPassword;

    public final EditText etNewPassword;

    public final EditText etOldPassword;

    public final DialogButtonsBinding includeButton;

    /** Same view as etConfirmPassword. */
    public final EditText confirmInput;

    /** Same view as etNewPassword. */
    public final EditText newInput;

    /** Same view as etOldPassword. */
    public final EditText currentInput;

    public FragmentUpdateParentalPasswordBinding(LinearLayout rootView, CheckBox checkboxFingerPrintLock, EditText etConfirmPassword, EditText etNewPassword, EditText etOldPassword, DialogButtonsBinding includeButton) {
        this.rootView = rootView;
        this.checkboxFingerPrintLock = checkboxFingerPrintLock;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.includeButton = includeButton;
        // The aliases are set from the parameters, not read back from the fields. They always
        // equal the old, new and confirm inputs passed in, null included.
        this.confirmInput = etConfirmPassword;
        this.newInput = etNewPassword;
        this.currentInput = etOldPassword;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
