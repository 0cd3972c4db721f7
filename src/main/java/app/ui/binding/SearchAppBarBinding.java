/*
 * Binds a search app bar that exists as two layouts. Layout 0 comes from bind, which looks up its
 * views under a given root and throws on the first required one that is missing; layout 1 comes
 * from a second constructor taking a ConstraintLayout root with radio groups, a spinner and texts.
 * Both constructors fill the same fields, record their layout in layoutIndex and point searchPanel
 * and searchIcon at fields already set; getRoot then uses layoutIndex to pick rootView or
 * topAppBar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velbevel.cineplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchAppBarBinding implements ViewBinding {
    // Which of the two layouts this binding was built from; picks the root view.
    public final int layoutIndex;
    /**
     * The root for layout 0; in layout 1 it holds the view passed as typeButton.
     */
    public final View rootView;
    public final View appBarRoot;
    public final View appBarTopStatus;
    public final View searchText;
    public final ImageView backButton;
    public final View drawerMenuButton;
    public final View finalSearchButton;
    public final View menuButton;
    public final View refreshButton;
    public final View searchButton;
    public final View sortButton;
    public final View typeButton;
    public final LinearLayout categoriesLayout;
    public final View searchAppBar;
    /**
     * The root for layout 1; in layout 0 it is the unchecked topAppBar lookup and may be null.
     */
    public final ConstraintLayout topAppBar;
    public final TextView categoryText;
    public final TextView titleText;
    /** The search panel (rlSearchAppbar) and its toggle icon (ivSearch) as SearchCallbacks names them. */
    public final View searchPanel;
    public final View searchIcon;

    /**
     * Layout 0: each argument goes to one field, and layoutIndex 0 makes getRoot return rootView.
     */
    public SearchAppBarBinding(View rootView, View appBarTopStatus, View appBarRoot, EditText titleView, ImageView backView, ImageView menuView, ImageView liveView, ImageView vodView, ImageView channelView, ImageView searchView, ImageView filterView, ImageView optionsView, LinearLayout categoriesLayout, RelativeLayout searchAppBar, ConstraintLayout topAppBar, TextView categoryText, TextView titleText) {
        this.layoutIndex = 0;
        this.rootView = rootView;
        this.appBarTopStatus = appBarTopStatus;
        this.appBarRoot = appBarRoot;
        this.searchText = titleView;
        this.backButton = backView;
        this.drawerMenuButton = menuView;
        this.finalSearchButton = liveView;
        this.menuButton = vodView;
        this.refreshButton = channelView;
        this.searchButton = searchView;
        this.sortButton = filterView;
        this.typeButton = optionsView;
        this.categoriesLayout = categoriesLayout;
        this.searchAppBar = searchAppBar;
        this.topAppBar = topAppBar;
        this.categoryText = categoryText;
        this.titleText = titleText;
        // searchPanel and searchIcon are assigned after searchAppBar and searchButton, since a
        // final field cannot be read before it is set; afterwards each pair holds the same
        // reference.
        this.searchPanel = this.searchAppBar;
        this.searchIcon = this.searchButton;
    }

    /**
     * Layout 1: parameters are stored under other field names; for example the Spinner sortButton
     * goes to searchButton and so also becomes searchIcon, menuButton goes to categoriesLayout,
     * and typeButton goes to rootView.
     */
    public SearchAppBarBinding(ConstraintLayout rootView, ConstraintLayout appBarTopStatus, ImageView backView, RadioGroup appBarRoot, RadioGroup searchText, RadioGroup drawerMenuButton, ConstraintLayout finalSearchButton, LinearLayout menuButton, LinearLayout refreshButton, LinearLayout searchButton, Spinner sortButton, View typeButton, TextView categoryText, TextView titleText, TextView sortButton2, TextView typeButton2, TextView searchAppBar) {
        this.layoutIndex = 1;
        // Kept as topAppBar because getRoot returns topAppBar for any layoutIndex other than 0.
        this.topAppBar = rootView;
        this.appBarTopStatus = appBarTopStatus;
        this.backButton = backView;
        this.appBarRoot = appBarRoot;
        this.searchText = searchText;
        this.drawerMenuButton = drawerMenuButton;
        this.finalSearchButton = finalSearchButton;
        this.categoriesLayout = menuButton;
        this.menuButton = refreshButton;
        this.refreshButton = searchButton;
        this.searchButton = sortButton;
        this.rootView = typeButton;
        this.categoryText = categoryText;
        this.titleText = titleText;
        this.sortButton = sortButton2;
        this.typeButton = typeButton2;
        this.searchAppBar = searchAppBar;
        this.searchPanel = this.searchAppBar;
        this.searchIcon = this.searchButton;
    }

    public static SearchAppBarBinding bind(View rootView) {
        ConstraintLayout constraintLayout;
        // appBarTopStatus is optional: the lookup is not checked and may give null.
        View findViewById = ViewBindings.findChildViewById(rootView, R.id.appBarTopStatus);
        // id is set to each required view's id just before its lookup, so a failed check leaves it
        // naming that view; lookups made without changing id (ivDrawerMenu, ivMenu, ivRefresh,
        // topAppBar) may return null.
        int id = R.id.etSearchText;
        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.etSearchText);
        if (editText != null) {
            id = R.id.ivBack;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (imageView2 != null) {
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDrawerMenu);
                id = R.id.ivFinalSearch;
                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFinalSearch);
                if (imageView4 != null) {
                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMenu);
                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRefresh);
                    id = R.id.ivSearch;
                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSearch);
                    if (imageView7 != null) {
                        id = R.id.ivSort;
                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSort);
                        if (imageView8 != null) {
                            id = R.id.ivType;
                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivType);
                            if (imageView9 != null) {
                                id = R.id.ll_option;
                                // ll_option only has to be present for bind to succeed.
                                if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_option)) != null) {
                                    id = R.id.llSelectCategories;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llSelectCategories);
                                    if (linearLayout != null) {
                                        id = R.id.rlSearchAppbar;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlSearchAppbar);
                                        if (relativeLayout != null) {
                                            constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topAppBar);
                                            id = R.id.tvCatSelection;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCatSelection);
                                            if (textView != null) {
                                                id = R.id.tvTitle;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                if (textView2 != null) {
                                                    // rootView is passed both as the root and as
                                                    // appBarRoot, so in layout 0 getRoot and appBarRoot
                                                    // give the same view.
                                                    return new SearchAppBarBinding(rootView, findViewById, rootView, editText, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, linearLayout, relativeLayout, constraintLayout, textView, textView2);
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
        // Any failed check lands here; for example, with no ivSort under the root the message
        // carries the resource name of R.id.ivSort.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        int index = this.layoutIndex;
        ConstraintLayout constraintLayout = this.topAppBar;
        View view = this.rootView;
        // Case 0 is bind's layout and returns rootView; every other index, set only by the layout
        // 1 constructor, returns topAppBar.
        switch (index) {
            case 0:
                return view;
            default:
                return constraintLayout;
        }
    }
}
