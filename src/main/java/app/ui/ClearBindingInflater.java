/*
 * Turns a LayoutInflater into a view binding for the clear-cache screen by inflating
 * R.layout.activity_clear without a parent and looking up each required child view. The lookups
 * run in a fixed order and stop at the first one that returns null. missingViewId always holds the
 * id currently being looked up, so the thrown NullPointerException names that view's resource. The
 * shared instance is a single stateless Function1 that any caller can use.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;
import com.velbevel.databinding.ActivityClearBinding;
import app.ui.binding.AppBarBinding;

public final class ClearBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl
        implements kotlin.jvm.functions.Function1 {

    /**
     * Holds no per-call state, so one shared instance serves all callers.
     */
    public static final ClearBindingInflater instance =
            new ClearBindingInflater();

    public ClearBindingInflater() {
        // Arity 1, the declaring class, the method name and the JVM signature are metadata the
        // function reference reports about itself.
        super(1, ActivityClearBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)"
                + "Lcom/velbevel/databinding/ActivityClearBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        // This cast throws ClassCastException for any argument that is not a LayoutInflater.
        LayoutInflater layoutInflater =
                (LayoutInflater) value;
        ha.j_2.v(layoutInflater, "p0");
        // With a null parent and attachToRoot false, the layout's root view comes back unattached,
        // so the caller must place it.
        View inflated = layoutInflater.inflate(
                R.layout.activity_clear, null, false);
        ConstraintLayout adGroup =
                (ConstraintLayout) m4.y_2.o(inflated, R.id.adGroup);
        // id of the view checked last, reported when it is missing
        int missingViewId = R.id.buttonClearCache;
        TextView buttonClearCache =
                (TextView) m4.y_2.o(inflated, R.id.buttonClearCache);
        // A null lookup counts as a missing view. Control skips to the throw with missingViewId
        // still naming this view. Example: if textCacheSize is absent but every earlier view
        // exists, the message names R.id.textCacheSize.
        if (buttonClearCache != null) {
            missingViewId = R.id.checkboxAutoClearCache;
            CheckBox checkboxAutoClearCache =
                    (CheckBox) m4.y_2.o(inflated, R.id.checkboxAutoClearCache);
            if (checkboxAutoClearCache != null) {
                missingViewId = R.id.includeAppBar;
                View appBarView = m4.y_2.o(inflated, R.id.includeAppBar);
                if (appBarView != null) {
                    // The included app bar is wrapped in its own binding before the next lookup
                    // runs.
                    AppBarBinding appBarBinding = AppBarBinding.bind(appBarView);
                    missingViewId = R.id.recyclerView;
                    RecyclerView recyclerView =
                            (RecyclerView) m4.y_2.o(inflated, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingViewId = R.id.rlAds;
                        RelativeLayout relativeLayout1 =
                                (RelativeLayout) m4.y_2.o(inflated, R.id.rlAds);
                        if (relativeLayout1 != null) {
                            // rlAds2 is not checked for null, so it can reach the binding as null
                            // without causing the throw.
                            RelativeLayout relativeLayout2 =
                                    (RelativeLayout) m4.y_2.o(inflated, R.id.rlAds2);
                            missingViewId = R.id.textCacheSize;
                            TextView textCacheSize =
                                    (TextView) m4.y_2.o(inflated, R.id.textCacheSize);
                            if (textCacheSize != null) {
                                // The root view is cast to ConstraintLayout, which throws
                                // ClassCastException if the layout root has another type.
                                return new app.ui.binding.ItemOptionBinding(
                                        (ConstraintLayout) inflated,
                                        buttonClearCache,
                                        checkboxAutoClearCache,
                                        appBarBinding,
                                        recyclerView,
                                        relativeLayout1,
                                        relativeLayout2,
                                        textCacheSize);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message. It throws
        // Resources.NotFoundException if the id has no name.
        String resourceName = inflated.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }
}
