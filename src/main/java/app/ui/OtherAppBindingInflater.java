/*
 * Builds an OtherAppBinding from the activity_other_app layout. invoke inflates the layout with no
 * parent, then looks up each required child in a fixed order and stops at the first null, throwing
 * with that ID's resource name. The app bar include is wrapped through AppBarBinding.bind, and
 * rlAds2 is fetched without a null check, so the binding can hold null there. Several views are
 * required to be present but are not passed to the binding, whose root is the inflated view cast
 * to ConstraintLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AppBarBinding;
import app.ui.binding.OtherAppBinding;

import com.velbevel.cineplay.R;

public final class OtherAppBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance; invoke reads no fields, so one object serves all callers.
     */
    public static final OtherAppBindingInflater INSTANCE = new OtherAppBindingInflater();

    public OtherAppBindingInflater() {
        // Passes arity one, the owner class, the target name and its JVM signature to the
        // function-reference base; invoke below does not read them.
        super(1, OtherAppBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityOtherAppBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = ((LayoutInflater) p0).inflate(R.layout.activity_other_app, null, false);
        // i is set before each required lookup, so the throw at the end reports the view just
        // checked; for example, if cardOuter is null after adGroup and cardMediaPlayer passed, the
        // message names cardOuter.
        int i = R.id.adGroup;
        // adGroup, the three cards, the three icons, text, textMediaPlayer and textXtreamPlayer
        // must be present, but none of them is handed to OtherAppBinding.
        ConstraintLayout constraintLayout = (ConstraintLayout) m4.y_2.o(view, R.id.adGroup);
        if (constraintLayout != null) {
            i = R.id.cardMediaPlayer;
            CardView cardView = (CardView) m4.y_2.o(view, R.id.cardMediaPlayer);
            if (cardView != null) {
                i = R.id.cardOuter;
                CardView cardView2 = (CardView) m4.y_2.o(view, R.id.cardOuter);
                if (cardView2 != null) {
                    i = R.id.cardXtreamPlayer;
                    CardView cardView3 = (CardView) m4.y_2.o(view, R.id.cardXtreamPlayer);
                    if (cardView3 != null) {
                        i = R.id.icon;
                        ImageView imageView = (ImageView) m4.y_2.o(view, R.id.icon);
                        if (imageView != null) {
                            i = R.id.iconMediaPlayer;
                            ImageView imageView2 = (ImageView) m4.y_2.o(view, R.id.iconMediaPlayer);
                            if (imageView2 != null) {
                                i = R.id.iconXtreamPlayer;
                                ImageView imageView3 = (ImageView) m4.y_2.o(view, R.id.iconXtreamPlayer);
                                if (imageView3 != null) {
                                    i = R.id.includeAppBar;
                                    // The include is looked up as a plain View and wrapped by
                                    // AppBarBinding.bind; anything bind throws is not caught here.
                                    View childViewById = m4.y_2.o(view, R.id.includeAppBar);
                                    if (childViewById != null) {
                                        AppBarBinding bind = AppBarBinding.bind(childViewById);
                                        i = R.id.rlAds;
                                        RelativeLayout relativeLayout = (RelativeLayout) m4.y_2.o(view, R.id.rlAds);
                                        if (relativeLayout != null) {
                                            // rlAds2 is optional: it has no null check and i is
                                            // not set for it, so a missing rlAds2 gives a null
                                            // field instead of an exception, and a later failure
                                            // still reports the next ID.
                                            RelativeLayout relativeLayout2 = (RelativeLayout) m4.y_2.o(view, R.id.rlAds2);
                                            i = R.id.text;
                                            TextView textView = (TextView) m4.y_2.o(view, R.id.text);
                                            if (textView != null) {
                                                i = R.id.textMediaPlayer;
                                                TextView textView2 = (TextView) m4.y_2.o(view, R.id.textMediaPlayer);
                                                if (textView2 != null) {
                                                    i = R.id.textXtreamPlayer;
                                                    TextView textView3 = (TextView) m4.y_2.o(view, R.id.textXtreamPlayer);
                                                    if (textView3 != null) {
                                                        // The three install text views are the only text
                                                        // views the binding keeps.
                                                        i = R.id.tvInstallDiary;
                                                        TextView textView4 = (TextView) m4.y_2.o(view, R.id.tvInstallDiary);
                                                        if (textView4 != null) {
                                                            i = R.id.tvInstallMediaPlayer;
                                                            TextView textView5 = (TextView) m4.y_2.o(view, R.id.tvInstallMediaPlayer);
                                                            if (textView5 != null) {
                                                                i = R.id.tvInstallXtreamPlayer;
                                                                TextView textView6 = (TextView) m4.y_2.o(view, R.id.tvInstallXtreamPlayer);
                                                                if (textView6 != null) {
                                                                    // Reached only when every checked lookup is
                                                                    // non-null; the root must be a ConstraintLayout or
                                                                    // this cast throws.
                                                                    return new OtherAppBinding((ConstraintLayout) view, bind, relativeLayout, relativeLayout2, textView4, textView5, textView6);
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
                }
            }
        }
        // Any null lookup drops out of the nested ifs to here, and getResourceName turns the
        // numeric ID held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
