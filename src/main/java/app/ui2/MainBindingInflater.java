/*
 * Inflates the main screen layout and binds its required children, including the views inside the
 * bottom navigation bar, into an ActivityMainBinding. The inflater is offered as a one-argument
 * function object through INSTANCE. invoke checks the root children in order, then the navigation
 * bar's children, and builds a BottomBarBinding from those before wrapping everything in the main
 * binding.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbevel.cineplay.R;

import app.ui.binding.ActivityMainBinding;
import app.ui.binding.BottomBarBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class MainBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final MainBindingInflater INSTANCE = new MainBindingInflater();

    public MainBindingInflater() {
        super(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityMainBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without a parent; the root must be a RelativeLayout for the final cast.
        View view = layoutInflater.inflate(R.layout.activity_main, null, false);
        // i tracks the root-level ID under lookup, so a failure names the first missing one.
        int i = R.id.buttonGrant;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.buttonGrant);
        if (button != null) {
            i = R.id.buttonOk;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.buttonOk);
            if (button2 != null) {
                i = R.id.container;
                // The container must exist but is not kept in the binding.
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.container)) != null) {
                    i = R.id.llPermissionRequired;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPermissionRequired);
                    if (linearLayout != null) {
                        i = R.id.llSettingPermission;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSettingPermission);
                        if (linearLayout2 != null) {
                            i = R.id.navigation;
                            View navigationView = ViewBindings.findChildViewById(view, R.id.navigation);
                            if (navigationView != null) {
                                // Navigation children use their own tracker, i2, and are searched
                                // inside navigationView rather than the root; a missing tvVideo
                                // leaves i2 at R.id.tvVideo.
                                int i2 = R.id.audioView;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(navigationView, R.id.audioView);
                                if (linearLayout3 != null) {
                                    i2 = R.id.ivAudio;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(navigationView, R.id.ivAudio);
                                    if (imageView != null) {
                                        i2 = R.id.ivVideo;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(navigationView, R.id.ivVideo);
                                        if (imageView2 != null) {
                                            // The navigation view itself must be a LinearLayout
                                            // and is passed to BottomBarBinding twice, as its root
                                            // and as another field.
                                            LinearLayout linearLayout4 = (LinearLayout) navigationView;
                                            i2 = R.id.tvAudio;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(navigationView, R.id.tvAudio);
                                            if (textView != null) {
                                                i2 = R.id.tvVideo;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(navigationView, R.id.tvVideo);
                                                if (textView2 != null) {
                                                    i2 = R.id.videoView;
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(navigationView, R.id.videoView);
                                                    if (linearLayout5 != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // views.
                                                        return new ActivityMainBinding((RelativeLayout) view, button, button2, linearLayout, linearLayout2, new BottomBarBinding(linearLayout4, linearLayout3, imageView, imageView2, linearLayout4, textView, textView2, linearLayout5));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // A failure inside the navigation bar resolves i2 through the
                                // navigation view's resources and throws before the outer message
                                // is built.
                                String resourceName = navigationView.getResources().getResourceName(i2);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                    }
                }
            }
        }
        // A failure among root-level children puts the name of i in the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
