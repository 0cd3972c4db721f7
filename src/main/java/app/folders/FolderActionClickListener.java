/*
 * Handles taps on the folder screen's app bar for the FoldersFragment it was built with, and picks
 * the action by the id fixed at construction. The list and grid actions store the chosen view type
 * through the editor in c_2.f. They then have the fragment refresh its toggle buttons and rebuild
 * the list. Closing search resets the bar and the adapter filter, and back goes through the
 * hosting activity. Every other id reads the stored folder sort index and hands it to k_2.t0.
 */
package app.folders;

import app.listeners.ActionCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.bumptech.glide.c_2;
import com.google.android.material.internal.ViewExtensions;

import app.ui.binding.AppBarSearchBinding;
import binding.FoldersBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.video.list.FolderAdapter;

public final class FolderActionClickListener implements View.OnClickListener {

  /**
   * Selects the branch in onClick; FoldersFragment creates listeners with ids 0 to 4.
   */
  public final int id;
  public final FoldersFragment owner;

  public FolderActionClickListener(FoldersFragment owner, int id) {
    this.id = id;
    this.owner = owner;
  }

  // Actions: 0 list view, 1 grid view, 2 close search, 3 back, anything else opens the sort dialog.
  @Override
  public final void onClick(View view) {
    int action = id;
    int fallbackSort = 0;
    FoldersFragment owner = this.owner;
    switch (action) {
      case 0: {
        int defaultIndex = FoldersFragment.defaultIndex;
        // Throws NullPointerException if the listener was built with a null fragment, before any
        // preference or view is touched.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The write and the apply are each skipped when the editor is null, so the choice is not
        // saved, but the views below are still rebuilt from whatever value is stored.
        SharedPreferences.Editor editor = c_2.f;
        if (editor != null) {
          editor.putInt("folderviewtype", 0);
        }
        SharedPreferences.Editor editor1 = c_2.f;
        if (editor1 != null) {
          editor1.apply();
        }
        // The preference write comes first because both fragment methods re-read folderviewtype
        // from c_2.e. The toggle icons are updated first, then a new layout manager and adapter
        // are installed.
        owner.updateViewTypeButtons();
        owner.setupFolderList();
        return;
      }
      case 1: {
        int defaultIndex = FoldersFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        SharedPreferences.Editor editor = c_2.f;
        if (editor != null) {
          editor.putInt("folderviewtype", 1);
        }
        SharedPreferences.Editor editor1 = c_2.f;
        if (editor1 != null) {
          editor1.apply();
        }
        owner.updateViewTypeButtons();
        owner.setupFolderList();
        return;
      }
      case 2: {
        int defaultIndex = FoldersFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ViewBinding binding = owner.binding;
        Intrinsics.checkNotNull(binding);
        AppBarSearchBinding appBar = ((FoldersBinding) binding).appBar;
        RelativeLayout appbarView = appBar.appbarView;
        if (appbarView != null) {
          ViewExtensions.show(appbarView, true);
        }
        RelativeLayout rlSearchAppbar = (RelativeLayout) appBar.rlSearchAppbar;
        if (rlSearchAppbar != null) {
          ViewExtensions.hide(rlSearchAppbar, true);
        }
        FolderAdapter folderAdapter = owner.folderAdapter;
        if (folderAdapter != null) {
          // Passes an empty constraint to the adapter's filter before the search text is cleared;
          // this is skipped if the list has not been built yet.
          folderAdapter.getFilter().filter("");
        }
        TextView searchEditText = (EditText) appBar.searchEditText;
        if (searchEditText != null) {
          searchEditText.setText("");
        }
        return;
      }
      case 3: {
        int defaultIndex = FoldersFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // getActivity is null once the fragment is detached, and then the tap does nothing.
        ComponentActivity activity = owner.getActivity();
        if (activity != null) {
          activity.onBackPressed();
        }
        return;
      }
      default: {
        int defaultIndex = FoldersFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Context context = owner.getContext();
        SharedPreferences preferences = c_2.e;
        // When c_2.e is null the sort index falls back to 0, the same default getInt uses for a
        // missing key.
        com.google.android.material.internal.k_2.t0(context,
            preferences != null ? preferences.getInt("foldersort", 0) : fallbackSort,
            new ActionCallback(2, owner));
        return;
      }
    }
  }
}
