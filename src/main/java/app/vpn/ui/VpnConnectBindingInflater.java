/*
 * Inflates the VPN connect screen and binds its child views into an ActivityVpnConnectBinding,
 * exposed as a one-argument Kotlin function reference through the shared INSTANCE. invoke inflates
 * with no parent, then looks up each child by id in turn. Some lookups are required and stop the
 * chain when missing; others may be null and are passed on as they are. The binding is built only
 * when every required view is found; otherwise control falls out of the nested checks to a
 * NullPointerException naming the missing view.
 */
package app.vpn.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ActivityVpnConnectBinding;
import app.ui.binding.AppBarBinding;
import app.ui.binding.DialogButtonsBinding;

import com.velbevel.cineplay.R;
import com.skyfishjy.library.RippleBackground;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * Being a FunctionReferenceImpl lets Kotlin code pass it wherever a function from LayoutInflater
 * to binding is expected.
 */
public final class VpnConnectBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final VpnConnectBindingInflater INSTANCE = new VpnConnectBindingInflater();

    public VpnConnectBindingInflater() {
        // The arguments describe the reference: arity one, the binding class as owner, the name
        // inflate with its JVM signature, and zero flags.
        super(1, ActivityVpnConnectBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityVpnConnectBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater throws here, before any layout is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the layout root unattached. No parent
        // layout params are applied, and the caller decides where the root goes.
        View inflate = layoutInflater.inflate(R.layout.activity_vpn_connect, null, false);
        // id is reassigned before every lookup so that, when a required view is missing, it still
        // names that view at the error below.
        int id = R.id.adGroup;
        // adGroup, button_save_connect, llFile, ll_spinner, rlAds2, rl_spinner, spinner,
        // text_certificate_file and tvPath may be null; no check follows their lookups.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
        id = R.id.buttonBrowse;
        Button materialButton = (Button) ViewBindings.findChildViewById(inflate, id);
        // buttonBrowse is the first required view. Each nested check after it adds one more
        // required view, and a failed check skips straight to the exception.
        if (materialButton != null) {
            id = R.id.button_save_connect;
            Button materialButton2 = (Button) ViewBindings.findChildViewById(inflate, id);
            id = R.id.checkbox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, id);
            if (checkBox != null) {
                id = R.id.editTextPassword;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, id);
                if (editText != null) {
                    id = R.id.editTextUrl;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, id);
                    if (editText2 != null) {
                        id = R.id.editTextUsername;
                        EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, id);
                        if (editText3 != null) {
                            id = R.id.includeAppBar;
                            View findChildViewById = ViewBindings.findChildViewById(inflate, id);
                            // The two included layouts are bound through their own binding
                            // classes' bind, so the result holds them as nested bindings rather
                            // than bare views.
                            if (findChildViewById != null) {
                                AppBarBinding appBar = AppBarBinding.bind(findChildViewById);
                                id = R.id.includeButton;
                                findChildViewById = ViewBindings.findChildViewById(inflate, id);
                                if (findChildViewById != null) {
                                    DialogButtonsBinding bind = DialogButtonsBinding.bind(findChildViewById);
                                    id = R.id.llFile;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, id);
                                    id = R.id.llPassword;
                                    // llPassword is required here as well, even though the lookup
                                    // result goes into no local variable.
                                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, id) != null) {
                                        id = R.id.ll_spinner;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                        id = R.id.llUrl;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                        if (linearLayout3 != null) {
                                            id = R.id.llUsername;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                            if (linearLayout4 != null) {
                                                id = R.id.pulsator;
                                                RippleBackground rippleBackground = (RippleBackground) ViewBindings.findChildViewById(inflate, id);
                                                if (rippleBackground != null) {
                                                    id = R.id.radioGroupFile;
                                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, id);
                                                    if (radioGroup != null) {
                                                        id = R.id.radioNo;
                                                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, id);
                                                        if (radioButton != null) {
                                                            id = R.id.radioPrivateKey;
                                                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, id);
                                                            if (radioButton2 != null) {
                                                                id = R.id.radioYes;
                                                                RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(inflate, id);
                                                                if (radioButton3 != null) {
                                                                    id = R.id.rlAds;
                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, id);
                                                                    if (relativeLayout2 != null) {
                                                                        id = R.id.rlAds2;
                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, id);
                                                                        id = R.id.rl_spinner;
                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, id);
                                                                        id = R.id.spinner;
                                                                        Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, id);
                                                                        id = R.id.text_certificate_file;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                        id = R.id.tvBytes;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                        if (textView2 != null) {
                                                                            // tvPath's lookup leaves id unchanged. That does not
                                                                            // matter, since tvPath is optional and the next line
                                                                            // sets id for the tvStatus check.
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPath);
                                                                            id = R.id.tvStatus;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                            if (textView4 != null) {
                                                                                // The argument order must match the binding
                                                                                // constructor exactly, because many arguments share
                                                                                // a type. Swapping editText2 and editText3, for
                                                                                // example, would still compile but bind the URL
                                                                                // field as the username field.
                                                                                return new ActivityVpnConnectBinding(inflate, materialButton, materialButton2, checkBox, editText,
                                                                                        editText2, editText3, appBar, bind, relativeLayout, linearLayout2, linearLayout3, linearLayout4, rippleBackground, radioGroup,
                                                                                        radioButton, radioButton2, radioButton3, relativeLayout2, relativeLayout3, relativeLayout4, spinner, textView, textView2, textView3, textView4);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reaching here means the last id set belongs to the required view whose check failed,
        // since optional lookups never end the chain. getResourceName gives the full
        // package:type/entry name, so a missing editTextUrl gives a message ending in
        // id/editTextUrl.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
