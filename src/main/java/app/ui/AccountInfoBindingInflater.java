/*
 * Builds the view binding for the account-info screen from a LayoutInflater, packaged as a Kotlin
 * one-argument function reference so it can be passed wherever a Function1 is expected, such as
 * the bindingFactory that BaseHiltActivity's constructor accepts. invoke inflates the layout, then
 * tests the required child views in a fixed order, and before each test it stores that view's id
 * in missingId. If every test passes it returns a new ActivityAccountInfoBinding. Otherwise
 * control falls out of the nested checks and it throws, naming the first id that failed.
 */
package app.ui;

import ha.j_2;
import m4.y_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velbevel.cineplay.R;

import app.ui.binding.ActivityAccountInfoBinding;
import app.ui.binding.AppBarBinding;
import app.ui.binding.ButtonsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no instance fields, so the single shared INSTANCE can serve every inflation.
 */
public final class AccountInfoBindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final AccountInfoBindingInflater INSTANCE = new AccountInfoBindingInflater();

   public AccountInfoBindingInflater() {
      // These arguments describe the referenced function to Kotlin's function-reference support:
      // arity 1, the owning class, the name inflate and its JVM signature string. The final
      // argument is the flags value, passed as is.
      super(1, ActivityAccountInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityAccountInfoBinding;", 0);
   }

   @Override
   public final Object invoke(Object o) {
      // The argument must be a LayoutInflater; any other object makes this cast throw
      // ClassCastException.
      LayoutInflater inflater = (LayoutInflater) o;
      j_2.v(inflater, "p0");
      // Inflated with no parent and without attaching, so the inflated root stands alone and
      // becomes the binding's root.
      View root = inflater.inflate(R.layout.activity_account_info, null, false);
      // adGroup, and below profileImage and rlAds2, have no null check here, unlike the views
      // tested after missingId is set.
      ConstraintLayout adGroup = (ConstraintLayout) y_2.o(root, R.id.adGroup);
      // Id of the required view being checked, reported when it is missing
      int missingId = R.id.includeAppBar;
      View appBarView = y_2.o(root, R.id.includeAppBar);
      if (appBarView != null) {
         AppBarBinding appBar = AppBarBinding.bind(appBarView);
         // Each required view follows the same pattern: set missingId first, then test. For
         // example, if includeAppBar exists but includedButton does not, missingId still holds
         // R.id.includedButton when control reaches the throw.
         missingId = R.id.includedButton;
         View buttonView = y_2.o(root, R.id.includedButton);
         if (buttonView != null) {
            ButtonsBinding buttons = ButtonsBinding.bind(buttonView);
            missingId = R.id.layoutExpiryDate;
            // layoutExpiryDate and progressBar are only tested for presence; neither is passed to
            // the binding constructor.
            if ((LinearLayout) y_2.o(root, R.id.layoutExpiryDate) != null) {
               ImageView profileImage = (ImageView) y_2.o(root, R.id.profileImage);
               missingId = R.id.progressBar;
               if ((ProgressBar) y_2.o(root, R.id.progressBar) != null) {
                  missingId = R.id.rlAds;
                  RelativeLayout rlAds = (RelativeLayout) y_2.o(root, R.id.rlAds);
                  if (rlAds != null) {
                     // rlAds2 may be null and goes into the binding unchecked.
                     RelativeLayout rlAds2 = (RelativeLayout) y_2.o(root, R.id.rlAds2);
                     missingId = R.id.tvAccountStatus;
                     TextView tvAccountStatus = (TextView) y_2.o(root, R.id.tvAccountStatus);
                     if (tvAccountStatus != null) {
                        missingId = R.id.tvActiveConnection;
                        TextView tvActiveConnection = (TextView) y_2.o(root, R.id.tvActiveConnection);
                        if (tvActiveConnection != null) {
                           missingId = R.id.tvCreatedAt;
                           TextView tvCreatedAt = (TextView) y_2.o(root, R.id.tvCreatedAt);
                           if (tvCreatedAt != null) {
                              missingId = R.id.tvExpriy;
                              TextView tvExpiry = (TextView) y_2.o(root, R.id.tvExpriy);
                              if (tvExpiry != null) {
                                 missingId = R.id.tvIsTrail;
                                 TextView tvIsTrial = (TextView) y_2.o(root, R.id.tvIsTrail);
                                 if (tvIsTrial != null) {
                                    missingId = R.id.tvMaxConnection;
                                    TextView tvMaxConnection = (TextView) y_2.o(root, R.id.tvMaxConnection);
                                    if (tvMaxConnection != null) {
                                       missingId = R.id.tvUsername;
                                       TextView tvUsername = (TextView) y_2.o(root, R.id.tvUsername);
                                       if (tvUsername != null) {
                                          // Reached only when all twelve checked lookups are
                                          // non-null.
                                          return new ActivityAccountInfoBinding(root, appBar, buttons, rlAds, rlAds2, tvAccountStatus,
                                                  tvActiveConnection, tvCreatedAt, tvExpiry, tvIsTrial, tvMaxConnection, tvUsername);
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
      // Every failed check ends here; the full resource name of missingId goes into the exception
      // message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
