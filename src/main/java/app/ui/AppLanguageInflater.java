/*
 * Inflates the language-selection layout and builds an AppLanguageBinding from its child views, as
 * a Kotlin function object with a shared INSTANCE. Required views are checked one by one in a
 * fixed order; the first one missing stops the build, and its resource name goes into the thrown
 * exception.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velbevel.cineplay.R;

import app.ui.binding.AppBarBinding;
import app.ui.binding.AppLanguageBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppLanguageInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final AppLanguageInflater INSTANCE = new AppLanguageInflater();

    public AppLanguageInflater() {
        super(1, AppLanguageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityAppLanguageBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        View inflate = p0.inflate(R.layout.activity_app_language, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adGroup);
        // i is set to the ID of each required view just before its lookup, so after any failed
        // check the exception at the end names the view that was missing.
        int i = R.id.includeAppBar;
        View appBarView = ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
        if (appBarView != null) {
            AppBarBinding appBarBinding = AppBarBinding.bind(appBarView);
            i = R.id.radioGroupLanguage;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.radioGroupLanguage);
            if (radioGroup != null) {
                i = R.id.rlAds;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds);
                if (relativeLayout != null) {
                    // The second ad container is optional: it may be null and is passed to the
                    // binding as found.
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                    i = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                    if (textView != null) {
                        return new AppLanguageBinding(inflate, appBarBinding, radioGroup, relativeLayout, relativeLayout2);
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the ID into its
        // package:type/name form for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
