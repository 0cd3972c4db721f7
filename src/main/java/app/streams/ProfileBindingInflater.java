/*
 * Inflates the profile screen layout and binds its child views into a FragmentProfileBinding. It
 * is exposed as a three-argument Kotlin function reference, so INSTANCE can be passed wherever an
 * inflater, parent and attach flag are expected. The typed invoke inflates without attaching,
 * attaches only on request, then looks up each child by ID in a fixed nested order. The raw invoke
 * only casts its arguments and delegates to the typed one. A missing child stops the lookup and
 * throws with that child's resource name.
 */
package app.streams;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FragmentProfileBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProfileBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance with no mutable fields, so one object can be reused for every inflation.
     */
    public static final ProfileBindingInflater INSTANCE = new ProfileBindingInflater();

    public ProfileBindingInflater() {
        // Arity 3 and the name and signature strings describe the referenced inflate method to the
        // Kotlin function-reference machinery; the overridden invoke methods below do not read
        // them.
        super(3, FragmentProfileBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentProfileBinding;", 0);
    }

    // typed entry; the raw invoke below is the Function3 override
    public FragmentProfileBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching is
        // done separately just below.
        View v = p0.inflate(R.layout.fragment_profile, p1, false);

        // When p2 is true, p1 must be non-null, since addView is called on it directly.
        if (p2) {
            p1.addView(v);
        }

        // id always holds the ID currently being looked up, so when a nested check fails it names
        // the first missing view; for example, if ivNext is found but profileImage is not, the
        // exception message names profileImage.
        int id = R.id.ivNext;
        ImageView ivNext = (ImageView) ViewBindings.findChildViewById(v, R.id.ivNext);
        if (ivNext != null) {
            id = R.id.profileImage;
            ImageView profileImage = (ImageView) ViewBindings.findChildViewById(v, R.id.profileImage);
            if (profileImage != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.tvManageProfile;
                    TextView tvManageProfile = (TextView) ViewBindings.findChildViewById(v, R.id.tvManageProfile);
                    if (tvManageProfile != null) {
                        id = R.id.tvName;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(v, R.id.tvName);
                        if (tvName != null) {
                            id = R.id.tvURL;
                            TextView tvURL = (TextView) ViewBindings.findChildViewById(v, R.id.tvURL);
                            if (tvURL != null) {
                                id = R.id.tvUsername;
                                TextView tvUsername = (TextView) ViewBindings.findChildViewById(v, R.id.tvUsername);
                                if (tvUsername != null) {
                                    // The layout's root view must be a LinearLayout, or this cast
                                    // throws ClassCastException.
                                    return new FragmentProfileBinding((LinearLayout) v, ivNext, recyclerView, tvManageProfile, tvName, tvURL, tvUsername);
                                }
                            }
                        }
                    }
                }
            }
        }
        String msg = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }

    /** Function3's entry (raw, as FunctionReferenceImpl's own type arguments are raw). */
    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Arguments must be a LayoutInflater, a ViewGroup and a Boolean; any other type throws
        // ClassCastException, and a null flag throws when the typed method unboxes it.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
