/*
 * Builds a ParentalControlBinding from the activity_parental_control layout. invoke inflates the
 * layout and requires the app bar include, rlAds, tabLayout and viewPager in that order, throwing
 * with the name of the first one that is missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.AppBarBinding;
import app.ui.binding.ParentalControlBinding;

import com.velbevel.cineplay.R;
import com.google.android.material.tabs.TabLayout;

public final class ParentalControlBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ParentalControlBindingInflater INSTANCE = new ParentalControlBindingInflater();

    public ParentalControlBindingInflater() {
        super(1, ParentalControlBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityParentalControlBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = ((LayoutInflater) p0).inflate(R.layout.activity_parental_control, null, false);
        // adGroup is fetched before i is set and is neither checked nor used, so its absence does
        // not make inflation fail.
        ConstraintLayout constraintLayout = (ConstraintLayout) m4.y_2.o(view, R.id.adGroup);
        int i = R.id.includeAppBar;
        View childViewById = m4.y_2.o(view, R.id.includeAppBar);
        if (childViewById != null) {
            // The include is wrapped through AppBarBinding.bind before rlAds is checked, so bind
            // runs even when a later view turns out to be missing.
            AppBarBinding bind = AppBarBinding.bind(childViewById);
            i = R.id.rlAds;
            RelativeLayout relativeLayout = (RelativeLayout) m4.y_2.o(view, R.id.rlAds);
            if (relativeLayout != null) {
                // rlAds2 is optional and passed on as is, possibly null, without changing i.
                RelativeLayout relativeLayout2 = (RelativeLayout) m4.y_2.o(view, R.id.rlAds2);
                i = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) m4.y_2.o(view, R.id.tabLayout);
                if (tabLayout != null) {
                    i = R.id.viewPager;
                    ViewPager viewPager = (ViewPager) m4.y_2.o(view, R.id.viewPager);
                    if (viewPager != null) {
                        // The root is passed as a plain View, so this layout puts no type
                        // requirement on its root.
                        return new ParentalControlBinding(view, bind, relativeLayout, relativeLayout2, tabLayout, viewPager);
                    }
                }
            }
        }
        // i names the last ID assigned before the failing check; for example, a missing tabLayout
        // after rlAds passed reports tabLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
