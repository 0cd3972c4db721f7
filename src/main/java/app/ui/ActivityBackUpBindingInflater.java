/*
 * Builds an ActivityBackUpBinding from the activity_back_up layout, packaged as a one-argument
 * Kotlin function object so INSTANCE can be passed wherever a LayoutInflater-to-binding function
 * is expected. invoke inflates the layout without a parent and null-checks each required child ID
 * in turn through m4.y_2.o. It wraps the two included sub-layouts in their own bindings. It then
 * either returns the filled binding or throws, naming the first required ID whose result was null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ActivityBackUpBinding;
import app.ui.binding.AppBarBinding;
import app.ui.binding.DialogButtonsBinding;

import com.velbevel.cineplay.R;

public final class ActivityBackUpBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance; invoke keeps no per-call fields, so one object can serve every caller.
     */
    public static final ActivityBackUpBindingInflater INSTANCE = new ActivityBackUpBindingInflater();

    public ActivityBackUpBindingInflater() {
        // Arity 1 and the name and signature strings describe the referenced inflate method to the
        // Kotlin function-reference machinery; the actual work happens in invoke below.
        super(1, ActivityBackUpBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityBackUpBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater; any other type fails here with
        // ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ha.j_2.v(layoutInflater, "p0");
        // Inflated with a null root and attachToRoot false, so the returned view is the layout's
        // own root and the caller decides where it is attached.
        View inflate = layoutInflater.inflate(R.layout.activity_back_up, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) m4.y_2.o(inflate, R.id.adGroup);
        // missingId always holds the ID being checked at that moment, so when any nested check
        // fails the throw at the end reports that exact resource; for example, a layout lacking
        // checkboxPlaylist produces a message ending in that entry's resource name.
        int missingId = R.id.btnBrowse;
        Button button = (Button) m4.y_2.o(inflate, missingId);
        if (button != null) {
            missingId = R.id.checkboxExternalPlayer;
            CheckBox checkBox = (CheckBox) m4.y_2.o(inflate, missingId);
            if (checkBox != null) {
                missingId = R.id.checkboxFavorite;
                CheckBox checkBox2 = (CheckBox) m4.y_2.o(inflate, missingId);
                if (checkBox2 != null) {
                    missingId = R.id.checkboxParentalControl;
                    CheckBox checkBox3 = (CheckBox) m4.y_2.o(inflate, missingId);
                    if (checkBox3 != null) {
                        missingId = R.id.checkboxPlaylist;
                        CheckBox checkBox4 = (CheckBox) m4.y_2.o(inflate, missingId);
                        if (checkBox4 != null) {
                            missingId = R.id.checkboxRecentWatch;
                            CheckBox checkBox5 = (CheckBox) m4.y_2.o(inflate, missingId);
                            if (checkBox5 != null) {
                                missingId = R.id.checkboxSettings;
                                CheckBox checkBox6 = (CheckBox) m4.y_2.o(inflate, missingId);
                                if (checkBox6 != null) {
                                    missingId = R.id.checkboxUserProfile;
                                    CheckBox checkBox7 = (CheckBox) m4.y_2.o(inflate, missingId);
                                    if (checkBox7 != null) {
                                        missingId = R.id.includeAppBar;
                                        View findChildViewById = m4.y_2.o(inflate, missingId);
                                        if (findChildViewById != null) {
                                            // The included app bar gets its own binding, built
                                            // from the included root view that passed the null
                                            // check.
                                            AppBarBinding bind = AppBarBinding.bind(findChildViewById);
                                            missingId = R.id.includedButton;
                                            View findChildViewById2 = m4.y_2.o(inflate, missingId);
                                            if (findChildViewById2 != null) {
                                                DialogButtonsBinding bind2 = DialogButtonsBinding.bind(findChildViewById2);
                                                missingId = R.id.rlAds;
                                                RelativeLayout relativeLayout = (RelativeLayout) m4.y_2.o(inflate, missingId);
                                                if (relativeLayout != null) {
                                                    // rlAds2 has no null check and is passed on even
                                                    // when absent, unlike rlAds just above.
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) m4.y_2.o(inflate, R.id.rlAds2);
                                                    missingId = R.id.textTitle;
                                                    TextView textView = (TextView) m4.y_2.o(inflate, missingId);
                                                    if (textView != null) {
                                                        missingId = R.id.tvPath;
                                                        TextView textView2 = (TextView) m4.y_2.o(inflate, missingId);
                                                        if (textView2 != null) {
                                                            // Arguments follow the binding constructor's
                                                            // positional order; swapping two views of the same
                                                            // type would still compile but bind the wrong
                                                            // widgets.
                                                            return new ActivityBackUpBinding(inflate, button, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, bind, bind2, relativeLayout, relativeLayout2, textView, textView2);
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
        // Reached only when some required result was null; getResourceName turns the numeric ID
        // into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
