/*
 * Shares one service binding per config among many ServiceConnection objects. Each config maps to
 * a ConnectionHolder that records its connections, state and binder. Binding adds a connection and
 * binds only when needed; unbinding removes it and, when none remain, schedules a delayed handler
 * message for the SupervisorCallback. All access to the map happens under a lock on it.
 */
package app.services;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.common.internal.zze;
import com.google.android.gms.common.internal.zzn;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.internal.common.zzi;

import java.util.HashMap;
import java.util.concurrent.Executor;

import app.callbacks.SupervisorCallback;

public final class ServiceConnectionSupervisor extends GmsClientSupervisor {
   /**
    * Maps each config to its ConnectionHolder; it is locked on itself before every use.
    */
   public final HashMap connectionStatus = new HashMap();
   public final Context applicationContext;
   public volatile zzi handler;
   public final ConnectionTracker connectionTracker;
   /**
    * The 5 s delay between the last unbind and delivery of the queued unbind message.
    */
   public final long unbindDelayMillis;
   public final long bindTimeoutMillis;

   public ServiceConnectionSupervisor(Context context, Looper looper) {
      SupervisorCallback callback = new SupervisorCallback(this);
      this.applicationContext = context.getApplicationContext();
      this.handler = new zzi(looper, callback);
      this.connectionTracker = ConnectionTracker.getInstance();
      this.unbindDelayMillis = 5000L;
      this.bindTimeoutMillis = 300000L;
   }

   @Override
   protected final void zza(zzn config, ServiceConnection connection, String clientName) {
      synchronized(this.connectionStatus) {
         ConnectionHolder holder = (ConnectionHolder)this.connectionStatus.get(config);
         if(holder == null) {
            String configText = config.toString();
            throw new IllegalStateException(new StringBuilder(configText.length() + 50).append("Nonexistent connection status for service config: ").append(configText).toString());
         }
         if(!holder.connections.containsKey(connection)) {
            String configText = config.toString();
            throw new IllegalStateException(new StringBuilder(configText.length() + 76).append("Trying to unbind a GmsServiceConnection  that was not bound before.  config=").append(configText).toString());
         }
         holder.connections.remove(connection);
         // The actual unbind is delayed so a quick rebind can reuse the connection
         if(holder.connections.isEmpty()) {
            // Message what 0 carries the config, which lets zzc cancel this exact pending unbind
            // with removeMessages(0, config).
            Message message = this.handler.obtainMessage(0, config);
            this.handler.sendMessageDelayed(message, this.unbindDelayMillis);
         }
      }
   }

   @Override
   protected final boolean zzc(zzn config, ServiceConnection connection, String clientName, Executor executor) {
      boolean isBound;
      synchronized(this.connectionStatus) {
         ConnectionHolder holder = (ConnectionHolder)this.connectionStatus.get(config);
         if(holder == null) {
            holder = new ConnectionHolder(this, config);
            holder.connections.put(connection, connection);
            holder.bind(clientName, executor);
            this.connectionStatus.put(config, holder);
         } else {
            // Cancels a pending delayed unbind, so a rebind within 5 s keeps the existing binding.
            this.handler.removeMessages(0, config);
            if(holder.connections.containsKey(connection)) {
               String configText = config.toString();
               throw new IllegalStateException(new StringBuilder(configText.length() + 81).append("Trying to bind a GmsServiceConnection that was already connected before.  config=").append(configText).toString());
            }

            holder.connections.put(connection, connection);
            // In state 1 the new connection is told at once with the cached component and binder.
            // In state 2 binding is started again. Other states only record the connection.
            switch(holder.state) {
               case 1:
                  connection.onServiceConnected(holder.componentName, holder.binder);
                  break;
               case 2:
                  holder.bind(clientName, executor);
                  break;
            }
         }

         isBound = holder.isBound;
      }
      return isBound;
   }
}
