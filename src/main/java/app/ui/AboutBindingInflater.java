/*
 * Inflates the about-screen layout and binds it into an ActivityAboutBinding, as a one-argument
 * Kotlin function object that a caller invokes with a LayoutInflater. invoke checks the required
 * child views in a fixed order and records in missingId the id it is about to look up. The first
 * lookup that returns null ends the chain, and the id left in missingId is turned into its
 * resource name for the thrown NullPointerException. Some views are looked up as optional and
 * never checked, and only some of the found views go to the binding constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;
import databinding.ActivityAboutBinding;
import app.ui.binding.NoDataLayoutBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AboutBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. invoke keeps no state between calls, so one object serves every inflation.
     */
    public static final AboutBindingInflater INSTANCE = new AboutBindingInflater();

    public AboutBindingInflater() {
        // Arity 1, the target class and the method name describe this object as a reference to
        // ActivityAboutBinding.inflate taking a LayoutInflater. invoke never reads the descriptor
        // string.
        super(1, ActivityAboutBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityAboutBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and attachToRoot false, so the root comes back detached and the
        // caller must attach it, for example through setContentView.
        View root = inflater.inflate(R.layout.activity_about, null, false);
        // The four buttons are optional: they are looked up without a null check, and a missing
        // one does not stop binding.
        Button checkUpdateButton = (Button) ViewBindings.findChildViewById(root, R.id.button_check_update);
        Button helpButton = (Button) ViewBindings.findChildViewById(root, R.id.button_help);
        Button rateButton = (Button) ViewBindings.findChildViewById(root, R.id.button_rate);
        Button shareButton = (Button) ViewBindings.findChildViewById(root, R.id.button_share);
        // missingId is set just before each required lookup, so when a check fails it holds
        // exactly that view's id. It starts at the app bar include because that is the first
        // required view.
        int missingId = R.id.includeAppBar;
        View appBarView = ViewBindings.findChildViewById(root, R.id.includeAppBar);
        if (appBarView != null) {
            // The app bar include is bound through NoDataLayoutBinding.bindParts.
            NoDataLayoutBinding appBar = NoDataLayoutBinding.bindParts(appBarView);
            missingId = R.id.ivAppLogo;
            // The logo and the contact container must exist, but their views are not kept. A
            // missing one still aborts binding.
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.ivAppLogo) != null) {
                missingId = R.id.ivGram;
                ImageView ivGram = (ImageView) ViewBindings.findChildViewById(root, R.id.ivGram);
                if (ivGram != null) {
                    missingId = R.id.ivSkype;
                    ImageView ivSkype = (ImageView) ViewBindings.findChildViewById(root, R.id.ivSkype);
                    if (ivSkype != null) {
                        missingId = R.id.ivTele;
                        ImageView ivTele = (ImageView) ViewBindings.findChildViewById(root, R.id.ivTele);
                        if (ivTele != null) {
                            missingId = R.id.ivWhatsApp;
                            ImageView ivWhatsApp = (ImageView) ViewBindings.findChildViewById(root, R.id.ivWhatsApp);
                            if (ivWhatsApp != null) {
                                missingId = R.id.ivYoutube;
                                ImageView ivYoutube = (ImageView) ViewBindings.findChildViewById(root, R.id.ivYoutube);
                                if (ivYoutube != null) {
                                    missingId = R.id.ll_contact;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.ll_contact) != null) {
                                        missingId = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                                        if (recyclerView != null) {
                                            // rl_left, tv_ and tv_contact are optional lookups,
                                            // and missingId is not changed for them.
                                            RelativeLayout rlLeft = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_left);
                                            TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_);
                                            missingId = R.id.tvAppName;
                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.tvAppName) != null) {
                                                missingId = R.id.tvAppVersion;
                                                TextView tvAppVersion = (TextView) ViewBindings.findChildViewById(root, R.id.tvAppVersion);
                                                if (tvAppVersion != null) {
                                                    TextView contactView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_contact);
                                                    // The layout root must be a ScrollView, or this cast
                                                    // throws ClassCastException.
                                                    return new ActivityAboutBinding((ScrollView) root, appBar, ivGram, ivSkype, ivTele,
                                                            ivWhatsApp, ivYoutube, recyclerView, tvAppVersion);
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

        // Reached only when a required view was not found. For example, if every view up to the
        // RecyclerView exists but that one is absent, missingId is R.id.recyclerView and the
        // message ends with its full resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
