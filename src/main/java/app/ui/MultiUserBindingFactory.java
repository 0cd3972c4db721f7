/*
 * Inflates the multi-user screen layout and wraps its required child views in a MultiUserBinding,
 * offered as a one-argument function through the shared INSTANCE. invoke inflates the layout with
 * no parent, then looks up each required child in a fixed order. The first child not found stops
 * the chain with an exception that names it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velbevel.cineplay.R;

import app.ui.binding.AppBarBinding;
import app.ui.binding.MultiUserBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MultiUserBindingFactory extends BindingReference<MultiUserBinding> implements Function1<LayoutInflater, MultiUserBinding> {
    public static final MultiUserBindingFactory INSTANCE = new MultiUserBindingFactory();

    public MultiUserBindingFactory() {
        // These arguments describe the wrapped function: arity 1, the MultiUserBinding class, the
        // name inflate and its JVM signature.
        super(1, MultiUserBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityMultiUserBinding;", 0);
    }

    @Override
    public final MultiUserBinding invoke(LayoutInflater layoutInflater) {
        LayoutInflater inflater = layoutInflater;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is inflated with no parent and attachToRoot false, so the caller decides
        // where the root view goes.
        View inflate = inflater.inflate(R.layout.activity_multi_user, (ViewGroup) null, false);

        // id is updated before each lookup, so when the chain stops it holds the missing view's
        // id. For example, if emptyView is absent, id is R.id.emptyView and the message ends with
        // that view's resource name.
        int id = R.id.addUserView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.addUserView);
        if (linearLayout != null) {
            id = R.id.emptyView;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.emptyView);
            if (linearLayout2 != null) {
                id = R.id.includeAppBar;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
                if (findChildViewById != null) {
                    AppBarBinding bind = AppBarBinding.bind(findChildViewById);
                    id = R.id.ivAddBig;
                    // ivAddBig must exist, but it is not kept in the binding.
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAddBig)) != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.restoreBackupView;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.restoreBackupView);
                            if (linearLayout3 != null) {
                                // The layout's root must be a RelativeLayout, or this cast throws
                                // ClassCastException.
                                return new MultiUserBinding((RelativeLayout) inflate, linearLayout, linearLayout2, bind, recyclerView, linearLayout3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
