/*
 * A LinearLayoutManager whose layout pass catches every exception from the superclass. It logs an
 * IndexOutOfBoundsException under the "Error" tag and prints the stack trace, instead of letting
 * it crash.
 */
package com.velbevel.devplayer.utils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentLinearLayoutManager extends LinearLayoutManager {
   @Override
   public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      try {
         super.onLayoutChildren(recycler, state);
      } catch (IndexOutOfBoundsException e) {
         // The exception is not rethrown, so the failed layout pass simply ends here.
         Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public WrapContentLinearLayoutManager(Context context) {
      super(context);
   }
}
