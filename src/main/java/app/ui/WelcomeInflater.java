/*
 * A singleton Kotlin function reference that, when invoked with a LayoutInflater, inflates
 * activity_welcome with no parent and builds an ActivityWelcomeBinding from its views. Lookups run
 * in a fixed order, and the first required view found null ends the build with a
 * NullPointerException naming it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.ActivityWelcomeBinding;

import com.velbevel.cineplay.R;

public final class WelcomeInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   public static final WelcomeInflater INSTANCE;

   public WelcomeInflater() {
      super(1, ActivityWelcomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityWelcomeBinding;", 0);
   }

   @Override
   public final Object invoke(Object o) {
      LayoutInflater inflater = (LayoutInflater)o;
      // The cast above throws ClassCastException for any argument that is not a LayoutInflater.
      ha.j_2.v(inflater, "p0");
      View root = inflater.inflate(R.layout.activity_welcome, null, false);
      // Required views throw with the id of the first one missing; the others may be absent.
      int missingId = R.id.buttonVpn;
      Button buttonVpn = (Button)m4.y_2.o(root, R.id.buttonVpn);
      if(buttonVpn != null) {
         missingId = R.id.ivAppLogo;
         ImageView ivAppLogo = (ImageView)m4.y_2.o(root, R.id.ivAppLogo);
         if(ivAppLogo != null) {
            // ivBack is optional, with no id update or check, and may reach the binding as null.
            ImageView ivBack = (ImageView)m4.y_2.o(root, R.id.ivBack);
            missingId = R.id.ivImage;
            // ivImage must exist but is only checked, not kept.
            if((ImageView)m4.y_2.o(root, R.id.ivImage) != null) {
               missingId = R.id.rlAds;
               RelativeLayout rlAds = (RelativeLayout)m4.y_2.o(root, R.id.rlAds);
               if(rlAds != null) {
                  // The text view is fetched with no id update or check and is not kept.
                  TextView text = (TextView)m4.y_2.o(root, R.id.text);
                  missingId = R.id.tvLoadYourPlaylistUrl;
                  Button tvLoadYourPlaylistUrl = (Button)m4.y_2.o(root, R.id.tvLoadYourPlaylistUrl);
                  if(tvLoadYourPlaylistUrl != null) {
                     missingId = R.id.tvLocalMedia;
                     Button tvLocalMedia = (Button)m4.y_2.o(root, R.id.tvLocalMedia);
                     if(tvLocalMedia != null) {
                        missingId = R.id.tvLoginWithXtreamCodeApi;
                        Button tvLoginWithXtreamCodeApi = (Button)m4.y_2.o(root, R.id.tvLoginWithXtreamCodeApi);
                        if(tvLoginWithXtreamCodeApi != null) {
                           // The root goes in as a plain View, so no cast of it can fail here.
                           return new ActivityWelcomeBinding(root, buttonVpn, ivAppLogo, ivBack, rlAds, tvLoadYourPlaylistUrl, tvLocalMedia, tvLoginWithXtreamCodeApi);
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, with buttonVpn and ivAppLogo found but ivImage null, missingId was last set
      // to R.id.ivImage, so the message carries that id's full resource name.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   static {
      // Created once at class initialisation and shared by callers.
      INSTANCE = new WelcomeInflater();
   }
}
