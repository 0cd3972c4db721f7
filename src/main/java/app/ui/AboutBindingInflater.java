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
import fn.UnaryFunction;
import lambdas.FunctionReferenceBase;
import runtime.KotlinHelpers;
import viewutil.ViewLookup;

/**
 * Inflates activity_about and binds it. Views that are looked up but unchecked may be missing; all
 * the others throw if absent.
 */
public final class AboutBindingInflater extends FunctionReferenceBase implements UnaryFunction {
    public static final AboutBindingInflater INSTANCE = new AboutBindingInflater();

    public AboutBindingInflater() {
        super(1, ActivityAboutBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityAboutBinding;");
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        KotlinHelpers.checkNotNullParameter(inflater, "p0");
        View root = inflater.inflate(R.layout.activity_about, null, false);
        // These four buttons are looked up but never checked or passed to the binding, so their
        // absence is tolerated.
        Button checkUpdateButton = (Button) ViewLookup.findChildViewById(root, R.id.button_check_update);
        Button helpButton = (Button) ViewLookup.findChildViewById(root, R.id.button_help);
        Button rateButton = (Button) ViewLookup.findChildViewById(root, R.id.button_rate);
        Button shareButton = (Button) ViewLookup.findChildViewById(root, R.id.button_share);
        int missingId = R.id.includeAppBar;
        View appBarView = ViewLookup.findChildViewById(root, R.id.includeAppBar);
        if (appBarView != null) {
            // The app bar include is bound through NoDataLayoutBinding.bindAppBar.
            NoDataLayoutBinding appBar = NoDataLayoutBinding.bindAppBar(appBarView);
            missingId = R.id.ivAppLogo;
            // ivAppLogo is required to exist even though it is not stored in the binding.
            if ((ImageView) ViewLookup.findChildViewById(root, R.id.ivAppLogo) != null) {
                missingId = R.id.ivGram;
                ImageView ivGram = (ImageView) ViewLookup.findChildViewById(root, R.id.ivGram);
                if (ivGram != null) {
                    missingId = R.id.ivSkype;
                    ImageView ivSkype = (ImageView) ViewLookup.findChildViewById(root, R.id.ivSkype);
                    if (ivSkype != null) {
                        missingId = R.id.ivTele;
                        ImageView ivTele = (ImageView) ViewLookup.findChildViewById(root, R.id.ivTele);
                        if (ivTele != null) {
                            missingId = R.id.ivWhatsApp;
                            ImageView ivWhatsApp = (ImageView) ViewLookup.findChildViewById(root, R.id.ivWhatsApp);
                            if (ivWhatsApp != null) {
                                missingId = R.id.ivYoutube;
                                ImageView ivYoutube = (ImageView) ViewLookup.findChildViewById(root, R.id.ivYoutube);
                                if (ivYoutube != null) {
                                    missingId = R.id.ll_contact;
                                    // ll_contact is also only checked for presence, not kept.
                                    if ((ConstraintLayout) ViewLookup.findChildViewById(root, R.id.ll_contact) != null) {
                                        missingId = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(root, R.id.recyclerView);
                                        if (recyclerView != null) {
                                            // rl_left, tv_ and tv_contact are optional. They are
                                            // fetched without a check and are not kept.
                                            RelativeLayout rlLeft = (RelativeLayout) ViewLookup.findChildViewById(root, R.id.rl_left);
                                            TextView titleView = (TextView) ViewLookup.findChildViewById(root, R.id.tv_);
                                            missingId = R.id.tvAppName;
                                            // tvAppName must be present but is not passed to the
                                            // binding.
                                            if ((TextView) ViewLookup.findChildViewById(root, R.id.tvAppName) != null) {
                                                missingId = R.id.tvAppVersion;
                                                TextView tvAppVersion = (TextView) ViewLookup.findChildViewById(root, R.id.tvAppVersion);
                                                if (tvAppVersion != null) {
                                                    TextView contactView = (TextView) ViewLookup.findChildViewById(root, R.id.tv_contact);
                                                    // The root is cast to ScrollView, so the layout's
                                                    // top element must stay a ScrollView.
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

        // missingId names the first required view that was not found.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
