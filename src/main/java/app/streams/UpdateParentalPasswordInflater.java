/*
 * Inflates the parental-password layout and binds its required children into a
 * FragmentUpdateParentalPasswordBinding, exposed through INSTANCE as a three-argument Kotlin
 * function of inflater, parent and attach flag. Children are looked up one by one, and the first
 * missing one ends the chain in an exception naming its id.
 */
package app.streams;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velbevel.cineplay.R;

import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.FragmentUpdateParentalPasswordBinding;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateParentalPasswordInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * One shared instance, passed to HiltFragment by UpdateParentalPasswordFragment.
     */
    public static final UpdateParentalPasswordInflater INSTANCE = new UpdateParentalPasswordInflater();

    public UpdateParentalPasswordInflater() {
        super(3, FragmentUpdateParentalPasswordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentUpdateParentalPasswordFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object bool) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) bool;
        View inflate;
        ha.j_2.v(layoutInflater, "p0");
        // Always inflated unattached, so the result is the layout's own root; attaching happens by
        // hand below.
        inflate = layoutInflater.inflate(R.layout.fragment_update_parental_password_fragment, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true makes this throw.
            viewGroup.addView(inflate);
        }
        // id is set before each lookup so the exception names the view that failed; if
        // etNewPassword is missing, id still holds R.id.etNewPassword when the chain falls
        // through.
        int id = R.id.checkboxFingerPrintLock;
        CheckBox checkBox = (CheckBox) m4.y_2.o(inflate, id);
        if (checkBox != null) {
            id = R.id.etConfirmPassword;
            EditText editText = (EditText) m4.y_2.o(inflate, id);
            if (editText != null) {
                id = R.id.etNewPassword;
                EditText editText2 = (EditText) m4.y_2.o(inflate, id);
                if (editText2 != null) {
                    id = R.id.etOldPassword;
                    EditText editText3 = (EditText) m4.y_2.o(inflate, id);
                    if (editText3 != null) {
                        id = R.id.includeButton;
                        View findChildViewById = m4.y_2.o(inflate, id);
                        if (findChildViewById != null) {
                            // The root is cast to LinearLayout, so the layout's root must be one.
                            return new FragmentUpdateParentalPasswordBinding((LinearLayout) inflate, checkBox, editText, editText2, editText3, DialogButtonsBinding.bind(findChildViewById));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
