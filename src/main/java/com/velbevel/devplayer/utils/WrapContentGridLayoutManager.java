/*
 * A GridLayoutManager whose layout pass catches every exception from the superclass. It logs an
 * IndexOutOfBoundsException under the "Error" tag and prints any other exception, instead of
 * crashing.
 */
package com.velbevel.devplayer.utils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentGridLayoutManager extends GridLayoutManager {
   @Override
   public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      try {
         super.onLayoutChildren(recycler, state);
      } catch (IndexOutOfBoundsException e) {
         // The exception is not rethrown, so RecyclerView carries on after the failed pass.
         Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public WrapContentGridLayoutManager(Context context, int spanCount) {
      super(context, spanCount);
   }
}
