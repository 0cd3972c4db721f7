package app.services;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zzc;

/**
 * Delivers the outcome of a connection attempt: status 0 means success unless handleSuccess
 * rejects it.
 */
public abstract class ConnectionResultTask extends zzc {
   public final int statusCode;
   public final Bundle resultBundle;
   public final BaseGmsClient client;

   public ConnectionResultTask(BaseGmsClient baseGmsClient, int statusCode, Bundle bundle) {
      super(baseGmsClient, Boolean.valueOf(true));
      this.client = baseGmsClient;
      this.statusCode = statusCode;
      this.resultBundle = bundle;
   }

   public abstract void deliverResult(ConnectionResult result);

   public abstract boolean handleSuccess();

   @Override
   public final void b() {
   }

   @Override
   public final void a() {
      if(this.statusCode == 0) {
         if(!this.handleSuccess()) {
            // Failure paths reset the client state to 1 before the result is delivered.
            this.client.E(1, null);
            // Status 8 is reported when a success status could not be handled.
            this.deliverResult(new ConnectionResult(8, null));
         }

      } else {
         this.client.E(1, null);
         PendingIntent pendingIntent = null;
         if(this.resultBundle != null) {
            // A pending intent, if present, lets the caller resolve the error.
            pendingIntent = (PendingIntent)this.resultBundle.getParcelable("pendingIntent");
         }

         this.deliverResult(new ConnectionResult(this.statusCode, pendingIntent));
      }
   }
}
