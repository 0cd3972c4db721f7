/*
 * A Handler that, on message code 1, checks Google Play services availability again and posts an
 * error notification for certain status codes; any other code is logged and ignored. It runs on
 * the constructing thread's Looper, or on the main Looper when that thread has none, and it keeps
 * only the application Context.
 */
package app.gms.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.internal.base.zaq;
import com.google.android.gms.internal.common.zzd;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AvailabilityHandler extends zaq {

    public final GoogleApiAvailability availability;

    public final Context context;

    public AvailabilityHandler(GoogleApiAvailability googleApiAvailability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = googleApiAvailability;
        // Only the application context is stored, so the handler keeps no reference to the Context
        // it was given, such as an Activity.
        this.context = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            Log.w("GoogleApiAvailability", new StringBuilder(50).append("Don't know how to handle this message: ").append(i).toString());
            return;
        }
        GoogleApiAvailability availability = this.availability;
        Context context = this.context;
        int statusCode = availability.isGooglePlayServicesAvailable(context);
        // Play services' own "notification cancelled" flag is package-private there; it is not read.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // Only status codes 1, 2, 3 and 9 produce a notification; any other result, success
        // included, posts nothing.
        if (statusCode == 1 || statusCode == 2 || statusCode == 3 || statusCode == 9) {

            // The resolution intent may be null, and the ConnectionResult then carries no
            // PendingIntent.
            Intent resolutionIntent = availability.getErrorResolutionIntent(context, statusCode, "n");
            availability.showErrorNotification(context, new ConnectionResult(statusCode, resolutionIntent == null ? null : PendingIntent.getActivity(context, 0, resolutionIntent, zzd.zza | 134217728)));
        }
    }
}
