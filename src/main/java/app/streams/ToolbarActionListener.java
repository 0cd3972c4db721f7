/*
 * Handles clicks for several toolbar buttons of StreamCategoryFragment3, with actionId choosing
 * the behaviour. 0 syncs categories, 1 opens a full-screen category picker, 2 shows a type dialog
 * and 3 finishes the activity. 4 toggles the small view, 5 opens the DashboardActivity drawer, and
 * any other id cycles the stored live item type. The listener reads and writes fragment fields
 * directly, then calls fragment methods to rebuild the layout. Several branches call
 * requireContext, so the fragment must be attached when clicked.
 */
package app.streams;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.models.CategoryModel;

import java.util.ArrayList;

import app.adapters.SeasonCategoryAdapter;
import app.adapters.StreamAdapter;
import app.cast.DismissingCategoryCallback;
import app.channels.ChannelAdapter;
import app.ui.AnimationHelper;
import app.ui.binding.ContentNewDashboardBinding;
import app.listeners.ActionCallback;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppPreferences;
import androidx.core.view.GravityCompat;

public final class ToolbarActionListener implements View.OnClickListener {

    public final StreamCategoryFragment3 fragment;
    /**
     * actionId is fixed at construction, so each button gets its own instance.
     */
    public final int actionId;

    public ToolbarActionListener(
            StreamCategoryFragment3 fragment,
            int actionId
    ) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int actionId = this.actionId;
        StreamCategoryFragment3 fragment = this.fragment;

        switch (actionId) {
            case 0:
                fragment.getViewModel().syncCategories(
                        fragment.requireContext(),
                        fragment.contentType
                );
                break;
            case 1:
                ArrayList categories = fragment.categories;
                // A null or empty category list does nothing, so no picker opens.
                boolean isEmpty = categories == null || categories.isEmpty();
                if (!isEmpty) {
                    ArrayList updatedCategories = new ArrayList();
                    ArrayList resultSequence = fragment.categories;

                    Object result = null;

                    if (resultSequence != null) {
                        // Looks for an entry whose id is "-1". If none is found, a synthetic entry
                        // named from tagArg with the fragment's contentType is placed first. For
                        // example, [A, B] becomes [synthetic, A, B], while a list already holding
                        // "-1" anywhere is copied unchanged.
                        for (Object element : resultSequence) {
                            if (Intrinsics.areEqual(((CategoryModel) element).getCategoryId(), "-1")) {
                                result = element;
                                break;
                            }
                        }
                    }

                    if (result == null) {
                        CategoryModel categoryModel1 = new CategoryModel();
                        categoryModel1.setCategoryName((String) fragment.tagArg.getValue());
                        categoryModel1.setCategoryType(fragment.contentType);
                        categoryModel1.setCategoryId("-1");

                        updatedCategories.add(0, categoryModel1);

                        updatedCategories.addAll(fragment.categories);
                    } else {
                        ArrayList allCategories = fragment.categories;
                        updatedCategories.addAll(allCategories);
                    }

                    Context context1 = fragment.requireContext();
                    CategoryModel activeCategoryModel = fragment.selectedCategory;
                    // The picked category reaches this listener through
                    // DismissingCategoryCallback, which pairs it with the dialog.
                    SmallViewCategoryListener seasonCategoryActionListener = new SmallViewCategoryListener(fragment);

                    // Any exception while building or showing the dialog is printed and swallowed,
                    // so the click then has no visible effect.
                    try {
                        Dialog seasonDialog = app.media.ExternalPlayerViewHolder.createTransparentDialog(context1, R.layout.show_category_dialog);
                        ImageView ivCancel1 = (ImageView) seasonDialog.findViewById(R.id.ivCancel);
                        RecyclerView recyclerViewCategories = (RecyclerView) seasonDialog.findViewById(R.id.recyclerView);

                        if (recyclerViewCategories != null) {
                            recyclerViewCategories.setLayoutManager(new LinearLayoutManager(context1, 1, false));
                        }

                        if (recyclerViewCategories != null) {
                            recyclerViewCategories.setAdapter(new SeasonCategoryAdapter(context1, new DismissingCategoryCallback(seasonCategoryActionListener, seasonDialog), activeCategoryModel, updatedCategories));
                        }

                        ivCancel1.setOnClickListener(new AnimationHelper(seasonDialog, 12));
                        Window window = seasonDialog.getWindow();
                        if (window != null) {
                            // -1 is MATCH_PARENT for both width and height, making the dialog fill
                            // the screen over an overlay-coloured background.
                            window.setLayout(-1, -1);
                        }
                        Window window2 = seasonDialog.getWindow();
                        if (window2 != null) {
                            window2.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context1, R.color.colorOverlay)));
                        }
                        seasonDialog.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                common.Intrinsics.showTypeDialog(fragment.requireContext(), fragment.contentType, new ActionCallback(3, fragment));
                break;

            case 3:
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            case 4:
                // The flag is flipped first so the stored value matches it. A null editor skips
                // persisting, but the UI still switches.
                fragment.isSmallView = !fragment.isSmallView;
                android.content.SharedPreferences.Editor editor = AppPreferences.editor;

                if (editor != null) {
                    editor.putBoolean("isStreamSmallView", fragment.isSmallView);
                    editor.apply();
                }
                // The toolbar icons are refreshed before the grid is rebuilt with the new flag.
                fragment.updateToolbarIcons();
                fragment.setupGridLayout();
                break;
            case 5:
                Object activity2 = fragment.getActivity();
                // Only a DashboardActivity owns the drawer, so for other activities the click is
                // ignored.
                if (activity2 != null && activity2 instanceof DashboardActivity) {
                    DrawerLayout drawerLayout = ((ContentNewDashboardBinding) ((DashboardActivity) activity2).getBinding()).drawerLayout;
                    if (drawerLayout != null) {
                        // Opens from the start edge and then requests focus so key navigation
                        // moves into the drawer.
                        drawerLayout.openDrawer(GravityCompat.START);
                        drawerLayout.setFocusable(true);
                        drawerLayout.requestFocus();
                        drawerLayout.requestFocusFromTouch();
                    }
                }
                break;
                default:
                SharedPreferences prefs = AppPreferences.preferences;
                // Falls back to type 1 when preferences are unavailable.
                int itemType = prefs != null ? prefs.getInt("liveItemType", 1) : 1;
                // cycles the stored item type 1 -> 2 -> 3 -> 1
                int nextItemType = 3;
                // Traced values: 1 gives column layout and next 2; 2 gives column layout and next
                // 3; 3 gives non-column layout and next 1. Any other stored value also gives
                // non-column layout and next 1.
                if (itemType != 1) {
                    if (itemType != 2) {
                        if (itemType != 3) {
                            fragment.isColumnLayout = false;
                        } else {
                            fragment.isColumnLayout = false;
                        }
                        nextItemType = 1;
                    } else {
                        fragment.isColumnLayout = true;
                    }
                } else {
                    fragment.isColumnLayout = true;
                    nextItemType = 2;
                }

                android.content.SharedPreferences.Editor editor2 = AppPreferences.editor;
                if (editor2 != null) {
                    editor2.putInt("liveItemType", nextItemType);
                    editor2.apply();
                }

                // Both adapters are nulled before setupGridLayout, so any adapter read afterwards
                // is whatever that call assigns.
                fragment.listAdapter = null;
                fragment.gridAdapter = null;

                fragment.setupGridLayout();

                if (Intrinsics.areEqual(fragment.contentType, "live")) {
                    SharedPreferences prefs2 = AppPreferences.preferences;
                    // Re-reads the value just written. If the editor was null, this still returns
                    // the old type, not nextItemType.
                    int currentItemType = prefs2 != null ? prefs2.getInt("liveItemType", 1) : 1;

                    // For live content with type 1, the grid adapter's filter is reset. In every
                    // other case the list adapter's filter is reset below.
                    if (currentItemType == 1) {
                        ChannelAdapter gridAdapter = fragment.gridAdapter;
                        if (gridAdapter != null) {
                            // Filters with an empty query.
                            gridAdapter.getFilter().filter("");
                        }
                        // Both paths finish with setupViewToggle and then setupAdapter.
                        fragment.setupViewToggle();
                        fragment.setupAdapter();
                        break;
                    }
                }

                StreamAdapter listAdapter = fragment.listAdapter;
                if (listAdapter != null) {
                    listAdapter.getFilter().filter("");
                }

                fragment.setupViewToggle();
                fragment.setupAdapter();
                break;

        }
    }

}
