/*
 * Works like the activity variant but goes through a LifecycleFragment. A non-null intent is
 * started for a result with request code 2, and a null one is ignored.
 */
package app.services;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.zag;

public final class StartFragmentTask extends zag {
   public final Intent intent;
   public final LifecycleFragment fragment;

   public StartFragmentTask(Intent intent, LifecycleFragment fragment) {
      this.intent = intent;
      this.fragment = fragment;
   }

   @Override
   public final void zaa() {
      Intent intent = this.intent;
      if(intent != null) {
         this.fragment.startActivityForResult(intent, 2);
      }

   }
}
