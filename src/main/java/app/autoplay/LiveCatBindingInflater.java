/*
 * Inflates the live category dialog layout and wraps it in a LiveCatBinding. The fragment uses it
 * through the shared INSTANCE, which is passed to the ComponentFragment constructor. invoke
 * receives an inflater, an optional parent and an attach flag, inflates without attaching, and
 * adds the view to the parent itself when asked. It then looks up each required child view in a
 * fixed order. The first one that is missing ends the chain, and its resource name is reported in
 * a NullPointerException instead of a binding being returned.
 */
package app.autoplay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContainerBinding;
import bindings.LiveCatBinding;

import com.velbevel.cineplay.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class LiveCatBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One stateless instance serves every fragment, because invoke keeps no data between calls.
     */
    public static final LiveCatBindingInflater INSTANCE = new LiveCatBindingInflater();

    public LiveCatBindingInflater() {
        // Arity 3, owner class, name, signature and flags only describe the referenced function
        // for Kotlin's reflection and toString; invoke below does the work itself.
        super(3, LiveCatBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/LiveCatDialogeFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // Unboxes the attach flag, so a null third argument throws a NullPointerException.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // A null inflater fails here with a message naming parameter p0.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // attachToRoot is false so the parent's layout params apply without the view being added
        // yet; when the flag is true, parent must be non-null or addView throws.
        View inflate = inflater.inflate(R.layout.live_cat_dialoge_fragment, parent, false);
        if (booleanValue) {
            parent.addView(inflate);
        }
        // Holds the id of the view being looked up, reported if it is missing
        int i = R.id.endLayout;
        // Before each lookup i is set to the id being searched, so if the lookup fails the
        // exception at the end names exactly that view.
        View endLayout = ViewBindings.findChildViewById(inflate, R.id.endLayout);
        if (endLayout != null) {
            i = R.id.includeProgressBar;
            View progressBarView = ViewBindings.findChildViewById(inflate, R.id.includeProgressBar);
            if (progressBarView != null) {
                // The included layout's root must be a LinearLayout; ContainerBinding receives
                // that same view twice, with kind 1.
                LinearLayout linearLayout = (LinearLayout) progressBarView;
                ContainerBinding containerBinding = new ContainerBinding(linearLayout, linearLayout, 1);
                i = R.id.ivBack;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                if (imageView != null) {
                    i = R.id.ivNext;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivNext);
                    if (imageView2 != null) {
                        i = R.id.ivPrev;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPrev);
                        if (imageView3 != null) {
                            i = R.id.layoutChannelList;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutChannelList);
                            if (linearLayout2 != null) {
                                // This view and the channel list, startLayout, tvTitle and
                                // viewLine must all exist, but only the views passed to the
                                // constructor below are kept in the binding.
                                i = R.id.ll_cat;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_cat);
                                if (linearLayout3 != null) {
                                    i = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                    if (recyclerView != null) {
                                        i = R.id.recyclerViewCat;
                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewCat);
                                        if (recyclerView2 != null) {
                                            i = R.id.startLayout;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.startLayout);
                                            if (constraintLayout != null) {
                                                i = R.id.tvTitle;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                                if (textView != null) {
                                                    i = R.id.viewLine;
                                                    View lineView = ViewBindings.findChildViewById(inflate, R.id.viewLine);
                                                    if (lineView != null) {
                                                        // Reached only when all eleven lookups succeeded;
                                                        // the root is cast to ConstraintLayout, so a
                                                        // different root type throws ClassCastException.
                                                        return new LiveCatBinding((ConstraintLayout) inflate, endLayout, containerBinding, imageView, imageView2, imageView3, recyclerView, recyclerView2);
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
        // getResourceName returns the full package:type/entry form of the id that failed, e.g.
        // ending in id/ivNext when ivNext was missing.
        String resourceName = inflate.getResources().getResourceName(i);
        // Thrown instead of returning null, so a layout missing any required child fails as soon
        // as it is inflated.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
