/*
 * Turns a ListFilter type selection into a catch-up filter: the chosen type goes to the activity's
 * filterByDate, and then the dialog is dismissed.
 */
package app.ui;

import ha.j_2;
import android.app.Dialog;

import com.velbevel.devplayer.activities.CatchUpActivity;

import kotlin.jvm.internal.Intrinsics;
import listener.ListFilter;

public final class CatchUpTypeListener implements ListFilter {
   public final CatchUpActivity activity;
   public final Dialog dialog;

   public CatchUpTypeListener(CatchUpActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onTypeSelected(String type) {
      j_2.v(type, "type");
      // Filtering runs before dismissal, so the dialog is closed only after filterByDate returns.
      this.activity.filterByDate(type);
      this.dialog.dismiss();
   }
}
