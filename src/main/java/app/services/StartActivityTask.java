/*
 * Starts the stored intent for a result from the given activity, with the request code fixed at 2.
 * A null intent does nothing.
 */
package app.services;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.internal.zag;

public final class StartActivityTask extends zag {
   public final Intent intent;
   public final Activity activity;
   public final int requestCode;

   public StartActivityTask(Activity activity, Intent intent) {
      this.intent = intent;
      this.activity = activity;
      this.requestCode = 2;
   }

   @Override
   public final void zaa() {
      Intent intent = this.intent;
      if(intent != null) {
         this.activity.startActivityForResult(intent, this.requestCode);
      }

   }
}
