/*
 * Inflates the fragment_home layout and wraps its views in a FragmentHomeBinding, packaged as a
 * three-argument Kotlin function that takes a LayoutInflater, a parent ViewGroup and an attach
 * flag. invoke inflates without attaching and adds the root to the parent itself when the flag is
 * true. It then looks up each required child by id in a fixed order. The first lookup that returns
 * null ends the chain and throws a NullPointerException naming that id's resource. Otherwise the
 * found views go into the binding's constructor.
 */
package app.streams;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velbevel.cineplay.R;

import app.ui.binding.FragmentHomeBinding;
import app.ui.binding.NoDataLayoutBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Extending FunctionReferenceImpl makes the object present itself as a reference to
 * FragmentHomeBinding.inflate with three parameters, while the body in invoke does the actual
 * work.
 */
public final class FragmentHomeInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * The object keeps no per-call state, so this one shared instance can be handed to every
     * caller that needs the inflate function.
     */
    public static final FragmentHomeInflater INSTANCE = new FragmentHomeInflater();

    public FragmentHomeInflater() {
        // The arity, owner class, name and JVM signature describe the reference (for example in
        // its toString and equality) and play no part in what invoke computes.
        super(3, FragmentHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentHomeBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Only the inflater is null-checked. The parent may be null when the flag is false, but a
        // null parent with the flag true fails at addView below.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // and the parent (when non-null) still supplies layout parameters. The root is needed
        // later both for the lookups and as the binding's root.
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // Attaching by hand after inflating keeps the root reference. If a later lookup throws, a
        // view added here stays in the parent.
        if (booleanValue) {
            viewGroup.addView(view);
        }
        // Each required child is looked up in turn; i keeps the id of the one that is missing.
        int i = R.id.backdropView;
        // A null result sends control to the final throw with i still holding this id. Each lookup
        // follows the same pattern: set i, search, and continue only on non-null.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.backdropView);
        if (relativeLayout != null) {
            i = R.id.includeNoDataFoundView;
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.includeNoDataFoundView);
            if (findChildViewById != null) {
                // The included layout gets its own binding before the outer lookups continue, and
                // that object is passed on to the FragmentHomeBinding constructor.
                NoDataLayoutBinding bind = NoDataLayoutBinding.bind(findChildViewById);
                i = R.id.indicator;
                // If a view with this id exists but is of another class, the cast throws
                // ClassCastException instead of the missing-view exception. The same holds for
                // every typed lookup in this chain.
                ScrollingPagerIndicator scrollingPagerIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
                if (scrollingPagerIndicator != null) {
                    i = R.id.ll_fav_movie;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_fav_movie);
                    if (linearLayout != null) {
                        i = R.id.ll_fav_series;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_fav_series);
                        if (linearLayout2 != null) {
                            i = R.id.ll_main_all_cat_data;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_main_all_cat_data);
                            if (linearLayout3 != null) {
                                i = R.id.llOuterRecentMovie;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llOuterRecentMovie);
                                if (linearLayout4 != null) {
                                    i = R.id.llOuterRecentSeries;
                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llOuterRecentSeries);
                                    if (linearLayout5 != null) {
                                        i = R.id.llPlaylistView;
                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPlaylistView);
                                        if (linearLayout6 != null) {
                                            i = R.id.outerNestedScrollView;
                                            // The views are searched for under the inflated root,
                                            // so an id present only in some other layout still
                                            // counts as missing here.
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.outerNestedScrollView);
                                            if (nestedScrollView != null) {
                                                i = R.id.progressBarView;
                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.progressBarView);
                                                if (linearLayout7 != null) {
                                                    i = R.id.recentWatchMovieView;
                                                    LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recentWatchMovieView);
                                                    if (linearLayout8 != null) {
                                                        i = R.id.recentWatchSeriesView;
                                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recentWatchSeriesView);
                                                        if (linearLayout9 != null) {
                                                            i = R.id.recyclerViewMoviefav;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewMoviefav);
                                                            if (recyclerView != null) {
                                                                i = R.id.recyclerViewPlaylist;
                                                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewPlaylist);
                                                                if (recyclerView2 != null) {
                                                                    i = R.id.recyclerViewRecentMovie;
                                                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewRecentMovie);
                                                                    if (recyclerView3 != null) {
                                                                        i = R.id.recyclerViewRecentSeries;
                                                                        RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewRecentSeries);
                                                                        if (recyclerView4 != null) {
                                                                            i = R.id.recyclerViewRecentWatchMovie;
                                                                            RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewRecentWatchMovie);
                                                                            if (recyclerView5 != null) {
                                                                                i = R.id.recyclerViewRecentWatchSeries;
                                                                                RecyclerView recyclerView6 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewRecentWatchSeries);
                                                                                if (recyclerView6 != null) {
                                                                                    i = R.id.recyclerViewSeriesfav;
                                                                                    RecyclerView recyclerView7 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewSeriesfav);
                                                                                    if (recyclerView7 != null) {
                                                                                        i = R.id.textContinueWatch;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textContinueWatch);
                                                                                        if (textView != null) {
                                                                                            i = R.id.viewPager;
                                                                                            // This is the last lookup. Reaching the return means
                                                                                            // every required id in the chain resolved to a
                                                                                            // non-null view.
                                                                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                                                                                            if (viewPager != null) {
                                                                                                // The root is cast to LinearLayout, so the layout's
                                                                                                // top element must be one. Views are passed by
                                                                                                // position, so adding a view to the binding needs a
                                                                                                // lookup in this chain and an argument at the
                                                                                                // matching constructor position.
                                                                                                return new FragmentHomeBinding((LinearLayout) view, relativeLayout, bind, scrollingPagerIndicator, linearLayout4, linearLayout5, linearLayout6, nestedScrollView, linearLayout8, linearLayout9, recyclerView, recyclerView2, recyclerView3, recyclerView4, recyclerView5, recyclerView6, textView, viewPager);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches this line. For example, if the indicator is absent, i was
        // set to R.id.indicator just before that search, and the message is the fixed prefix
        // followed by that id's full resource name. getResourceName throws
        // Resources.NotFoundException for an id the resources do not know.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
