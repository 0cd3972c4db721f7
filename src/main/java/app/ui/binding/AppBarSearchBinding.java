/*
 * Gives typed access to the views of a search app bar that comes in two layout forms, one rooted
 * in a LinearLayout and one in a ConstraintLayout. bind looks up each required child by id under
 * the given root and stops at the first id that is absent. When all are present it builds the
 * binding with the LinearLayout constructor; the ConstraintLayout constructor is reached only by
 * code that gathers the views itself. Shared fields are typed as common supertypes (ViewGroup,
 * View) so one class can hold either form, and layoutType tells a caller which casts on those
 * fields hold.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.mediarouter.app.MediaRouteButton;

import com.velbevel.cineplay.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AppBarSearchBinding implements ViewBinding
{
    // 0 for the ConstraintLayout based layout, 1 for the LinearLayout based one
    public final int layoutType;

    public final ViewGroup rootView;

    /**
     * Typed ViewGroup because it is a LinearLayout in one form and a ConstraintLayout in the
     * other; cast it only after checking layoutType.
     */
    public final ViewGroup appBarOptionView;

    /** The app bar's root container (MultiCallback colours the dashboard's through it). */
    public final ViewGroup container;

    public final RelativeLayout appbarView;

    /**
     * An EditText in the LinearLayout form but a MediaRouteButton in the ConstraintLayout form, so
     * any text call needs a cast guarded by layoutType == 1.
     */
    public final View searchEditText;

    public final ImageView ivBack;

    public final ImageView ivDeleteAll;

    public final ImageView ivGridView;

    public final ImageView ivListView;
    public final ImageView ivSearch;

    public final ImageView ivSearchBack;

    /**
     * An ImageView in the LinearLayout form and a constraint Group in the other; ivSort and
     * rlSearchAppbar below likewise hold a TextView in the ConstraintLayout form, which is why
     * these three are typed View.
     */
    public final View ivSearchCancel;

    public final View ivSort;
    public final View rlSearchAppbar;

    public final TextView tvTitle;

    /**
     * The constructor used by bind; it stores the root twice, as rootView and container, so both
     * fields refer to the same LinearLayout.
     */
    public AppBarSearchBinding(LinearLayout rootView, LinearLayout appBarOptionView,
                               RelativeLayout appbarView, EditText searchEditText,
                               ImageView ivBack, ImageView ivDeleteAll, ImageView ivGridView,
                               ImageView ivListView, ImageView ivSearch, ImageView ivSearchBack,
                               ImageView ivSearchCancel, ImageView ivSort, RelativeLayout rlSearchAppbar,
                               TextView tvTitle) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.appBarOptionView = appBarOptionView;
        this.container = rootView;
        this.appbarView = appbarView;
        this.searchEditText = searchEditText;
        this.ivBack = ivBack;
        this.ivDeleteAll = ivDeleteAll;
        this.ivGridView = ivGridView;
        this.ivListView = ivListView;
        this.ivSearch = ivSearch;
        this.ivSearchBack = ivSearchBack;
        this.ivSearchCancel = ivSearchCancel;
        this.ivSort = ivSort;
        this.rlSearchAppbar = rlSearchAppbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Builds the ConstraintLayout form; it takes its views in a different order from the other
     * constructor, and container again is the root itself.
     */
    public AppBarSearchBinding(ConstraintLayout rootView, ConstraintLayout appBarOptionView, ImageView ivBack, ImageView ivDeleteAll, ImageView ivGridView, ImageView ivListView, ImageView ivSearch, ImageView ivSearchBack, MediaRouteButton searchEditText, RelativeLayout appbarView, Group ivSearchCancel, TextView tvTitle, TextView ivSort, TextView rlSearchAppbar) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.appBarOptionView = appBarOptionView;
        this.container = rootView;
        this.ivBack = ivBack;
        this.ivDeleteAll = ivDeleteAll;
        this.ivGridView = ivGridView;
        this.ivListView = ivListView;
        this.ivSearch = ivSearch;
        this.ivSearchBack = ivSearchBack;
        this.searchEditText = searchEditText;
        this.appbarView = appbarView;
        this.ivSearchCancel = ivSearchCancel;
        this.tvTitle = tvTitle;
        this.ivSort = ivSort;
        this.rlSearchAppbar = rlSearchAppbar;
    }

    /**
     * Each lookup first stores its id in viewId and then leaves the labelled block if
     * findChildViewById returns null, so the exception below names the first missing id; for
     * example, if ivSort is absent, viewId holds R.id.ivSort and the search stops before
     * rlSearchAppbar and tvTitle. All thirteen lookups are required.
     */
    public static AppBarSearchBinding bind(@NonNull View rootView)
    {
        int viewId;
        bindingFailed:
        {
            viewId = R.id.appBarOptionView;
            LinearLayout appBarOptionView = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (appBarOptionView == null)
            {
                break bindingFailed;
            }
            viewId = R.id.appbarview;
            RelativeLayout appbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (appbar == null)
            {
                break bindingFailed;
            }
            viewId = R.id.editTextSearch;
            EditText editTextSearch = (EditText) ViewBindings.findChildViewById(rootView,
                    viewId);
            if (editTextSearch == null)
            {
                break bindingFailed;
            }

            viewId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (ivBack == null)
            {
                break bindingFailed;
            }
            viewId = R.id.ivDeleteAll;
            ImageView ivDeleteAll = (ImageView) ViewBindings.findChildViewById(rootView,
                    viewId);
            if (ivDeleteAll == null)
            {
                break bindingFailed;
            }
            viewId = R.id.ivGridView;
            ImageView ivGridView = (ImageView) ViewBindings.findChildViewById(rootView,
                    viewId);
            if (ivGridView == null)
            {
                break bindingFailed;
            }
            viewId = R.id.ivListView;
            ImageView ivListView = (ImageView) ViewBindings.findChildViewById(rootView,
                    viewId);
            if (ivListView == null)
            {
                break bindingFailed;
            }
            viewId = R.id.ivSearch;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView,
                    viewId);
            if (ivSearch == null)
            {
                break bindingFailed;
            }
            viewId = R.id.ivSearchBack;
            ImageView ivSearchBack = (ImageView) ViewBindings.findChildViewById(rootView,
                    viewId);
            if (ivSearchBack == null)
            {
                break bindingFailed;
            }
            viewId = R.id.ivSearchCancel;
            ImageView ivSearchCancel = (ImageView) ViewBindings.findChildViewById(rootView,
                    viewId);
            if (ivSearchCancel == null)
            {
                break bindingFailed;
            }
            viewId = R.id.ivSort;
            ImageView ivSort = (ImageView) ViewBindings.findChildViewById(rootView,
                    viewId);
            if (ivSort == null)
            {
                break bindingFailed;
            }
            viewId = R.id.rlSearchAppbar;
            RelativeLayout rlSearchAppbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (rlSearchAppbar == null)
            {
                break bindingFailed;
            }
            viewId = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView,
                    viewId);
            if (tvTitle == null)
            {
                break bindingFailed;
            }
            // The root is cast to LinearLayout only after every lookup has passed, so a root of
            // another type gets through all the checks and then fails with a ClassCastException
            // rather than the NullPointerException below.
            return new AppBarSearchBinding((LinearLayout) rootView, appBarOptionView, appbar,
                    editTextSearch, ivBack, ivDeleteAll, ivGridView, ivListView, ivSearch,
                    ivSearchBack, ivSearchCancel, ivSort, rlSearchAppbar, tvTitle);
        }
        // Reached only through a break; getResourceName turns the stored numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same object as container.
        return rootView;
    }
}
