/*
 * Inflates the theme screen layout and binds its views into an ActivityThemeBinding. It is exposed
 * as a Kotlin function reference from LayoutInflater to binding through the INSTANCE singleton, so
 * it can be passed wherever an inflate function is expected. Required views are looked up in
 * order, and the first missing one raises a NullPointerException naming its resource. adGroup and
 * rlAds2 are optional and may be null in the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ActivityThemeBinding;
import app.ui.binding.AppBarBinding;
import com.velbevel.cineplay.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class ThemeBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ThemeBindingInflater INSTANCE = new ThemeBindingInflater();

    public ThemeBindingInflater() {
        // These arguments describe the referenced function, a one-parameter
        // ActivityThemeBinding.inflate, for Kotlin reflection and toString; they do not change
        // what invoke does.
        super(1, ActivityThemeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityThemeBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        int i10;
        LayoutInflater p02 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p02, "p0");
        // Inflated with no parent and attachToRoot false, so the root comes back detached for the
        // caller to attach.
        View inflate = p02.inflate(R.layout.activity_theme, (ViewGroup) null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adGroup);
        // i11 and i12 hold the id being looked up, so when a lookup fails i10 names exactly that
        // view in the exception.
        int i11 = R.id.includeAppBar;
        View findChildViewById = ViewBindings.findChildViewById(inflate, i11);
        if (findChildViewById != null) {
            AppBarBinding appBarBinding = AppBarBinding.bind(findChildViewById);
            int i12 = R.id.radioGroup;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, i12);
            RadioButton radioButton;
            RadioButton radioButton2;
            RadioButton radioButton3;
            RadioButton radioButton4;
            RadioButton radioButton5;
            RelativeLayout relativeLayout;
            // This is a short-circuit chain: each assignment to i12 happens just before its
            // lookup. If radioTheme3 is missing, i12 equals R.id.radioTheme3 and the lookups after
            // it never run.
            if (radioGroup != null && (radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, (i12 = R.id.radioTheme1))) != null && (radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, (i12 = R.id.radioTheme2))) != null && (radioButton3 = (RadioButton) ViewBindings.findChildViewById(inflate, (i12 = R.id.radioTheme3))) != null && (radioButton4 = (RadioButton) ViewBindings.findChildViewById(inflate, (i12 = R.id.radioTheme4))) != null && (radioButton5 = (RadioButton) ViewBindings.findChildViewById(inflate, (i12 = R.id.radioTheme5))) != null && (relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, (i12 = R.id.rlAds))) != null) {
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                return new ActivityThemeBinding(inflate, appBarBinding, radioGroup, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, relativeLayout, relativeLayout2);
            }
            i10 = i12;
        } else {
            i10 = i11;
        }
        // Reached only when a required view is null; getResourceName turns the id into its name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }
}
