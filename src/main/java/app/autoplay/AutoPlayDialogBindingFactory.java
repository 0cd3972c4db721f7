/*
 * Inflates the auto-play dialog layout and wraps it in an AutoPlayDialogLayoutBinding. It serves
 * as the Function3 that AutoPlayDialogFragment hands to its base class. invoke unboxes the attach
 * flag, inflates without attaching, adds the view to the parent if asked, and then checks each
 * required child ID in a fixed order. The first check that returns null ends the chain, and that
 * view's resource name is reported in a NullPointerException.
 */
package app.autoplay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AutoPlayDialogLayoutBinding;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.utils.fabbutton.FabButton;

import kotlin.jvm.functions.Function3;

import m4.y_2;

/**
 * Function reference to the auto-play dialog binding's inflate method.
 */
public final class AutoPlayDialogBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {

    /**
     * One shared instance is enough because invoke keeps no per-call data.
     */
    public static final AutoPlayDialogBindingFactory INSTANCE = new AutoPlayDialogBindingFactory();

    public AutoPlayDialogBindingFactory() {
        // The arity 3 and the JVM signature describe the referenced static inflate(LayoutInflater,
        // ViewGroup, boolean) to the function-reference machinery.
        super(3, AutoPlayDialogLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/AutoPlayDialogLayoutBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attach) {
        // This is the generic entry point. A null attach throws when it is unboxed in the overload
        // below.
        return invoke(inflater, parent, (Boolean) attach);
    }

    public final Object invoke(Object inflater, Object parent, Boolean attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup group = (ViewGroup) parent;
        boolean attachToParent = attach;
        ha.j_2.v(layoutInflater, "p0");
        // Inflating with attachToRoot false returns the layout root itself while still using the
        // parent for layout params. Attaching is then done by hand below, and a null parent with
        // attach true would fail at addView.
        View view = layoutInflater.inflate(R.layout.auto_play_dialog_layout, (ViewGroup) group, false);
        if (attachToParent) {
            group.addView(view);
        }

        // id always holds the ID being checked, so the exception names the exact missing view; for
        // example, a null tvDescription leaves id at R.id.tvDescription.
        int id = R.id.cancelAutoPlay;
        // cancelAutoPlay, iv_next_episode, rl_next_episode and tvDescription only have to be
        // present. The binding keeps just the root, fab button, fab parent, backdrop and title.
        if ((TextView) y_2.o(view, R.id.cancelAutoPlay) != null) {
            id = R.id.fabButton;
            FabButton fabButton = (FabButton) y_2.o(view, R.id.fabButton);
            if (fabButton != null) {
                id = R.id.fabParentView;
                LinearLayout layout = (LinearLayout) y_2.o(view, R.id.fabParentView);
                if (layout != null) {
                    id = R.id.ivBackdrop;
                    ImageView imageView = (ImageView) y_2.o(view, R.id.ivBackdrop);
                    if (imageView != null) {
                        id = R.id.iv_next_episode;
                        if ((ImageView) y_2.o(view, R.id.iv_next_episode) != null) {
                            id = R.id.rl_next_episode;
                            if ((LinearLayout) y_2.o(view, R.id.rl_next_episode) != null) {
                                id = R.id.tvDescription;
                                if ((TextView) y_2.o(view, R.id.tvDescription) != null) {
                                    id = R.id.tvTitle;
                                    TextView textView = (TextView) y_2.o(view, R.id.tvTitle);
                                    if (textView != null) {
                                        return new AutoPlayDialogLayoutBinding((ConstraintLayout) view, fabButton, layout, imageView, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the checks returned null. getResourceName turns the numeric ID
        // into a readable name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
