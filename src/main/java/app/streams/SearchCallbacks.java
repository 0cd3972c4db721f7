/*
 * A single function object whose kind selects one of seven reactions for the
 * StreamCategoryFragment3 search screen. Kinds 0, 1, 2 and 4 receive lists and update the
 * categories, the stream items or one of two adapters. Kind 3 receives a Boolean and shows or
 * hides the loading indicator. Kind 5 and every unlisted kind receive a clicked View and either
 * toggle the search panel or run the typed query. invoke casts its argument to the type the kind
 * expects, so a wrong type throws ClassCastException, and it always returns Unit. Every handler
 * reads and writes the owner's fields directly.
 */
package app.streams;

import ha.j_2;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;

import app.adapters.StreamAdapter;
import app.channels.ChannelAdapter;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Lambda;
import app.media.Logger;
import app.ui.binding.LiveSearchBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCallbacks extends Lambda implements kotlin.jvm.functions.Function1 {

    public final int kind;
        public final StreamCategoryFragment3 owner;


    public SearchCallbacks(StreamCategoryFragment3 owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (kind) {
            case 0: {
                handleList((ArrayList) object);
                return unit;
            }
            case 1: {
                handleList((ArrayList) object);
                return unit;
            }
            case 2: {
                handleList((ArrayList) object);
                return unit;
            }
            case 3: {
                toggleLoading(owner, object);
                return unit;
            }
            case 4: {
                handleList((ArrayList) object);
                return unit;
            }
            case 5: {
                handleClick((View) object);
                return unit;
            }

            // Any kind not matched above, such as 6, lands here, and handleClick sends it to
            // submitSearch.
            default: {
                handleClick((View) object);
                return unit;
            }
        }
    }

    public final void handleClick(View view) {
        switch (kind) {
            case 5: {
                toggleSearch(owner, view);
                return;
            }
            default: {
                submitSearch(owner, view);
                return;
            }
        }
    }

    public final void handleList(ArrayList list) {
        switch (kind) {
            case 0: {
                applyCategories(owner, list);
                return;
            }
            case 1: {
                applyStreams(owner, list);
                return;
            }
            case 2: {
                updateListAdapter(owner, list);
                return;
            }
            // Of the calls from invoke, only kind 4 reaches this branch, so it feeds the grid
            // adapter.
            default: {
                updateGridAdapter(owner, list);
                return;
            }
        }
    }

    /**
     * Stores the list and makes sure a category is selected when the list has items. It then
     * rebuilds the category list and shows the content only for a non-empty list.
     */
    private static void applyCategories(StreamCategoryFragment3 owner, ArrayList it) {
        owner.categories = it;
        // A null list counts as empty: it skips selection but still reaches setupCategoryList and
        // setContentVisible(false).
        boolean isEmpty = it != null ? it.isEmpty() : true;

        if (!isEmpty) {
            // An existing selection is kept, and only a missing one is filled. Example: three
            // categories with no search give index 1, while a single category gives index 0.
            if (owner.selectedCategory == null) {
                int size = it.size();

                // Prefer the second category when there is one; a search takes the first, the
                // category of every stream of the type
                int defaultIndex = size >= 2 && !owner.actionSearch ? 1 : 0;
                owner.selectedCategory = (CategoryModel) it.get(defaultIndex);
            }

            // setSelectedCategory runs even when a selection already existed, so the owner applies
            // it again on every new non-empty list.
            owner.setSelectedCategory(owner.selectedCategory);
        }

        StreamCategoryFragment3.setupCategoryList(owner);
        boolean emptyOrNull = it != null ? it.isEmpty() : true;

        owner.setContentVisible(!emptyOrNull);
        j_2.s(owner.binding);
        LinearLayout linearLayout = (LinearLayout) ((LiveSearchBinding) owner.binding).sortBar.container;
        com.google.android.material.internal.k_2.U(linearLayout, true);
    }

    /**
     * A null list keeps the previous streamItems, and setupAdapter still runs with them.
     */
    private static void applyStreams(StreamCategoryFragment3 owner, ArrayList it) {
        if (it != null) {
            owner.streamItems = it;
        }

        j_2.s(owner.binding);
        LinearLayout linearLayout = (LinearLayout) ((LiveSearchBinding) owner.binding).sortBar.container;
        com.google.android.material.internal.k_2.U(linearLayout, true);
        int index = StreamCategoryFragment3.DEFAULT_INDEX;
        owner.setupAdapter();
    }

    /**
     * Does nothing until the list adapter exists, so updates that arrive earlier are dropped.
     */
    private static void updateListAdapter(StreamCategoryFragment3 owner, ArrayList it) {
        StreamAdapter adapter = owner.listAdapter;

        if (adapter != null) {
            j_2.u(it, "it");
            adapter.updateItems(it);
        }
    }

    /**
     * The value is unboxed, so a null Boolean fails at the Intrinsics.checkNotNullExpressionValue check.
     */
    private static void toggleLoading(StreamCategoryFragment3 owner, Object object) {
        Boolean isLoading = (Boolean) object;
        j_2.u(isLoading, "it");


        if (isLoading) {
            Logger.show(owner.requireContext());
        } else {
            Logger.hide();
        }
    }

    /**
     * Works like updateListAdapter but for the grid adapter, passing the list to updateList
     * without the j_2.u call.
     */
    private static void updateGridAdapter(StreamCategoryFragment3 owner, ArrayList it) {
        ChannelAdapter adapter = owner.gridAdapter;

        if (adapter != null) {
            adapter.updateList(it);
        }
    }

    /**
     * owner.isLoading acts here as the open state of the search panel. True closes the panel,
     * false opens it, and the flag is flipped either way.
     */
    private static void toggleSearch(StreamCategoryFragment3 owner, View it) {
        j_2.v(it, "it");
        com.bumptech.glide.c_2.w0(owner.getContext(), it);
        boolean resetState = owner.isLoading;
        if (resetState) {
            owner.isLoading = !resetState;
            j_2.s(owner.binding);
            RelativeLayout relativeLayout = (RelativeLayout) ((LiveSearchBinding) owner.binding).searchAppBar.searchPanel;
            // 8 is View.GONE. The filter is then reset to an empty query, focus moves to the
            // search icon, and the icon switches back to the search drawable.
            relativeLayout.setVisibility(8);
            StreamCategoryFragment3.filterStreams(owner, "");
            j_2.s(owner.binding);
            ImageView imageView = (ImageView) ((LiveSearchBinding) owner.binding).searchAppBar.searchIcon;
            imageView.requestFocus();
            imageView.requestFocusFromTouch();
            Context context = imageView.getContext();
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_search));
            return;
        }

        owner.isLoading = !resetState;
        j_2.s(owner.binding);
        String text = ((EditText) ((LiveSearchBinding) owner.binding).searchAppBar.searchText).getText().toString();
        // The filter is reset only when text was left in the box, which avoids filtering again
        // when the box is already empty.
        boolean isNotEmpty = text.length() > 0;
        if (isNotEmpty) {
            StreamCategoryFragment3.filterStreams(owner, "");
        }

        j_2.s(owner.binding);
        EditText editText = (EditText) ((LiveSearchBinding) owner.binding).searchAppBar.searchText;
        editText.setText("");
        editText.setFocusable(true);
        editText.requestFocus();
        editText.requestFocusFromTouch();

        j_2.s(owner.binding);
        ImageView imageView = (ImageView) ((LiveSearchBinding) owner.binding).searchAppBar.searchIcon;
        Context context = imageView.getContext();
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cancel));
        // Pressing down from the cancel icon moves focus to the view with ID etSearchText.
        imageView.setNextFocusDownId(R.id.etSearchText);
        j_2.s(owner.binding);
        RelativeLayout relativeLayout = (RelativeLayout) ((LiveSearchBinding) owner.binding).searchAppBar.searchPanel;
        // 0 is View.VISIBLE, and the panel is shown only after the text, focus and icon are ready.
        relativeLayout.setVisibility(0);
    }

    /**
     * Filters the streams by the current text of the search box, even when that text is empty.
     */
    private static void submitSearch(StreamCategoryFragment3 owner, View it) {
        j_2.v(it, "it");
        com.bumptech.glide.c_2.w0(owner.getContext(), it);
        j_2.s(owner.binding);
        String text = ((EditText) ((LiveSearchBinding) owner.binding).searchAppBar.searchText).getText().toString();
        StreamCategoryFragment3.filterStreams(owner, text);
    }


}
