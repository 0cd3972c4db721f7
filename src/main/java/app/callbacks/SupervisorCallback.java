/*
 * Runs on the supervisor's handler and cleans up bound service connections: message 0 drops an
 * idle entry and message 1 ends a bind that never answered. Both hold the lock on
 * supervisor.connectionStatus, the map from config to ConnectionHolder, so they do not race with
 * callers that add or remove connections. message.obj must be the zzn config that serves as the
 * map key.
 */
package app.callbacks;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.internal.zzn;

import app.services.ConnectionHolder;
import app.services.ServiceConnectionSupervisor;

/**
 * The messages of ServiceConnectionSupervisor's handler: 0 (posted 5 s after the last caller
 * left) unbinds and forgets a config that still has no callers; 1 (the bind timeout) tells the
 * callers of a service still binding that it is disconnected.
 */
public final class SupervisorCallback implements Handler.Callback {
    public final ServiceConnectionSupervisor supervisor;

    public SupervisorCallback(ServiceConnectionSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                synchronized (supervisor.connectionStatus) {
                    zzn config = (zzn) message.obj;
                    ConnectionHolder holder = (ConnectionHolder) supervisor.connectionStatus.get(config);
                    // A caller may have joined during the delay; if connections is not empty, the
                    // entry is kept.
                    if (holder != null && holder.connections.isEmpty()) {
                        if (holder.isBound) {
                            holder.unbind();
                        }
                        supervisor.connectionStatus.remove(config);
                    }
                }
                return true;
            case 1:
                synchronized (supervisor.connectionStatus) {
                    zzn config = (zzn) message.obj;
                    ConnectionHolder holder = (ConnectionHolder) supervisor.connectionStatus.get(config);
                    // Only state 3 counts as still binding here; any other state means the
                    // callback arrived in time and nothing is done.
                    if (holder != null && holder.state == 3) {
                        Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + config,
                                new Exception());
                        ComponentName name = holder.componentName;
                        // The name falls back from the holder's own to the config's, then to one
                        // built from config.zzd() with the class "unknown", so
                        // onServiceDisconnected always gets a name that is not null.
                        if (name == null) {
                            name = config.zzb();
                        }
                        if (name == null) {
                            name = new ComponentName(String.valueOf(config.zzd()), "unknown");
                        }
                        holder.onServiceDisconnected(name);
                    }
                }
                return true;
            default:
                // Other message codes are not handled; returning false lets the Handler's own
                // handleMessage run.
                return false;
        }
    }
}
