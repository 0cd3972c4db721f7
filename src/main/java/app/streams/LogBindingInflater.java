/*
 * Inflates the fragment_m3u_log layout and wraps its views in a FragmentM3uLogBinding, exposed as
 * a three-argument function object through the shared INSTANCE. invoke casts its arguments to an
 * inflater, a parent and an attach flag, then looks up each required child view in a fixed order.
 * It returns the binding when every view is found, and otherwise throws an exception naming the
 * first view that was not found.
 */
package app.streams;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbevel.cineplay.R;

import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.FragmentM3uLogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LogBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * The object holds no state, so this one instance can be handed to any caller that needs the
     * inflate function.
     */
    public static final LogBindingInflater INSTANCE = new LogBindingInflater();

    public LogBindingInflater() {
        super(3, FragmentM3uLogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentM3uLogBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater)p1;
        ViewGroup parent = (ViewGroup)p2;
        boolean attachToParent = (Boolean) p3;
        ha.j_2.v(inflater, "p0");

        // The view is always inflated detached and is added by hand only when attachToParent is
        // true; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_m3u_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // missingId is moved forward before each lookup, so when a lookup returns null it already
        // holds that view's ID. For example, if etName is absent, the exception message carries
        // the resource name of R.id.etName.
        int missingId = R.id.etEPG;
        EditText etEpg = (EditText)m4.y_2.o(root, R.id.etEPG);
        if (etEpg != null) {
            missingId = R.id.etName;
            EditText etName = (EditText)m4.y_2.o(root, R.id.etName);
            if (etName != null) {
                missingId = R.id.etP3;
                EditText etP3 = (EditText)m4.y_2.o(root, R.id.etP3);
                if (etP3 != null) {
                    missingId = R.id.includeButtons;
                    View buttonsView = m4.y_2.o(root, R.id.includeButtons);
                    if (buttonsView != null) {
                        // The included buttons layout gets its own DialogButtonsBinding before the
                        // remaining lookups run.
                        DialogButtonsBinding buttonsBinding = DialogButtonsBinding.bind(buttonsView);
                        missingId = R.id.ivAppLogo;
                        ImageView ivAppLogo = (ImageView)m4.y_2.o(root, R.id.ivAppLogo);
                        if (ivAppLogo != null) {
                            missingId = R.id.ivImage;
                            // ivImage must exist, but it is not kept in the binding.
                            if ((ImageView)m4.y_2.o(root, R.id.ivImage) != null) {
                                missingId = R.id.rlAds;
                                RelativeLayout rlAds = (RelativeLayout)m4.y_2.o(root, R.id.rlAds);
                                if (rlAds != null) {
                                    missingId = R.id.textEpgUrl;
                                    TextView textEpgUrl = (TextView)m4.y_2.o(root, R.id.textEpgUrl);
                                    if (textEpgUrl != null) {
                                        return new FragmentM3uLogBinding(root, etEpg, etName, etP3, buttonsBinding, ivAppLogo, rlAds, textEpgUrl);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }









}
