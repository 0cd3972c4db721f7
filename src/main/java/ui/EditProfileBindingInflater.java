/*
 * Turns a LayoutInflater into an EditProfileBinding for the edit-profile screen, acting as a
 * one-argument Kotlin function so it can be passed where a (LayoutInflater) -> binding is
 * expected. invoke inflates the layout detached from any parent and looks up the required views in
 * a fixed order. It stops at the first absent one and throws with that view's resource name. The
 * optional views are looked up only after every required one is found, and they may reach the
 * binding as null.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velbevel.cineplay.R;

import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.EditProfileBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Inflates the edit-profile layout and binds it into an EditProfileBinding. The name, p1 to p3
 * inputs, the p4 and optional layouts and the button row are required; the back button and the p3,
 * footer and extra layouts are kept when the layout has them. A single shared INSTANCE is enough
 * because the class has no state.
 */
public final class EditProfileBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final EditProfileBindingInflater INSTANCE = new EditProfileBindingInflater();

    public EditProfileBindingInflater() {
        // Arity 1 matches Function1; the owner class, name and signature only describe the
        // reference for its toString and equality, since invoke below does the work itself.
        super(1, EditProfileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityEditProfileBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater fails here with Kotlin's parameter-null exception naming p0, before
        // anything is inflated.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With no parent and false for attach, the root comes back unattached and without parent
        // layout params; the binding then holds it as its root.
        View root = inflater.inflate(R.layout.activity_edit_profile, null, false);
        // Each required lookup sets missingId first, so the exception names the first absent view.
        int missingId = R.id.includeButton;
        View buttonsView = ViewBindings.findChildViewById(root, R.id.includeButton);
        if (buttonsView != null) {
            // The included row is handed to DialogButtonsBinding.bind, which builds the nested
            // binding from that child view.
            DialogButtonsBinding buttons = DialogButtonsBinding.bind(buttonsView);
            missingId = R.id.etName;
            EditText nameInput = ViewBindings.findChildViewById(root, R.id.etName);
            if (nameInput != null) {
                missingId = R.id.editTextUsername;
                EditText p1Input = ViewBindings.findChildViewById(root, R.id.editTextUsername);
                if (p1Input != null) {
                    missingId = R.id.editTextPassword;
                    EditText p2Input = ViewBindings.findChildViewById(root, R.id.editTextPassword);
                    if (p2Input != null) {
                        missingId = R.id.etUrl;
                        EditText p3Input = ViewBindings.findChildViewById(root, R.id.etUrl);
                        if (p3Input != null) {
                            missingId = R.id.llEPGUrl;
                            LinearLayout optionalLayout = ViewBindings.findChildViewById(root, R.id.llEPGUrl);
                            if (optionalLayout != null) {
                                missingId = R.id.p2pLayout;
                                LinearLayout p4Layout = ViewBindings.findChildViewById(root, R.id.p2pLayout);
                                if (p4Layout != null) {
                                    // These four can be missing; findChildViewById then gives null
                                    // and the binding receives null for them.
                                    ImageView backButton = ViewBindings.findChildViewById(root, R.id.ivBack);
                                    LinearLayout p3Layout = ViewBindings.findChildViewById(root, R.id.llUrl);
                                    LinearLayout footerLayout = ViewBindings.findChildViewById(root, R.id.llButtons);
                                    LinearLayout extraLayout = ViewBindings.findChildViewById(root, R.id.ll_other_data);
                                    // The cast assumes the layout's root is a LinearLayout; any
                                    // other root type fails here with ClassCastException.
                                    return new EditProfileBinding((LinearLayout) root, backButton, buttons, nameInput, p1Input,
                                            p2Input, p3Input, optionalLayout, p3Layout, p4Layout, footerLayout, extraLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; e.g. with etName absent, missingId is
        // R.id.etName and the message ends with its full name in the form package:id/etName.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
