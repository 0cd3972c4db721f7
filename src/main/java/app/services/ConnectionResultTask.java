/*
 * Turns a Play services connection status into a result. A status of 0 is passed to handleSuccess;
 * any other status disconnects the client and delivers a ConnectionResult built from that code and
 * the bundle's pending intent.
 */
package app.services;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class ConnectionResultTask extends CallbackProxy {
   public final int statusCode;
   public final Bundle resultBundle;
   public final BaseGmsClient client;

   public ConnectionResultTask(BaseGmsClient baseGmsClient, int statusCode, Bundle bundle) {
      super(Boolean.valueOf(true));
      this.client = baseGmsClient;
      this.statusCode = statusCode;
      this.resultBundle = bundle;
   }

   public abstract void deliverResult(ConnectionResult result);

   public abstract boolean handleSuccess();

   @Override
   public final void zzc() {
   }

   @Override
   public final void zza(Object listener) {
      if(this.statusCode == 0) {
         // When the subclass cannot handle success, the client is disconnected and code 8 is
         // delivered instead.
         if(!this.handleSuccess()) {
            this.client.disconnect();
            this.deliverResult(new ConnectionResult(8, null));
         }

      } else {
         this.client.disconnect();
         PendingIntent pendingIntent = null;
         // A null bundle leaves the pending intent null, so the result carries only the code.
         if(this.resultBundle != null) {
            pendingIntent = (PendingIntent)this.resultBundle.getParcelable("pendingIntent");
         }

         this.deliverResult(new ConnectionResult(this.statusCode, pendingIntent));
      }
   }
}
