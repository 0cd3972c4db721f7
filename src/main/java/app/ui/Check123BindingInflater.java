/*
 * Builds a Check123Binding from the check123 layout: invoke inflates it with no parent and looks
 * up three child views in turn. It then wraps the root LinearLayout and the two text views, or
 * throws with the resource name of the first lookup that returned null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.Check123Binding;

import com.velbevel.cineplay.R;

public final class Check123BindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance; invoke keeps no state in fields, so one object can serve every caller.
     */
    public static final Check123BindingInflater INSTANCE = new Check123BindingInflater();

    public Check123BindingInflater() {
        super(1, Check123Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/Check123Binding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // Inflated with a null parent and attachToRoot false, so attaching the root is left to the
        // caller.
        View view = ((LayoutInflater) p0).inflate(R.layout.check123, null, false);
        // i always holds the ID being checked, so the exception at the end names the view whose
        // lookup came back null.
        int i = R.id.ll_check123Failed;
        // This LinearLayout is only checked for presence and is not passed to the binding.
        if (((LinearLayout) m4.y_2.o(view, R.id.ll_check123Failed)) != null) {
            i = R.id.tvAppLink;
            TextView textView = (TextView) m4.y_2.o(view, R.id.tvAppLink);
            if (textView != null) {
                i = R.id.tvCheckFailed;
                TextView textView2 = (TextView) m4.y_2.o(view, R.id.tvCheckFailed);
                if (textView2 != null) {
                    // The root is cast to LinearLayout, so the layout's root must be one or the
                    // cast throws.
                    return new Check123Binding((LinearLayout) view, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
