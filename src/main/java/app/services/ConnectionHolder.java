/*
 * Tracks one service binding and passes its connect and disconnect callbacks on to every
 * ServiceConnection in connections. Both callbacks run under the supervisor's connectionStatus
 * lock. Each first removes message 1 for this config from the supervisor's handler, which is the
 * delayed timeout that bind queues. bind moves state to binding and queues that timeout; unbind
 * removes it and releases the binding.
 */
package app.services;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.internal.zzn;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * One bound service of ServiceConnectionSupervisor (its config) and the callers sharing it. state
 * is 1 connected, 2 disconnected, 3 binding; the callers hear every connect and disconnect.
 */
public final class ConnectionHolder implements ServiceConnection {
    /**
     * Maps callers to their connections; the values are cast to ServiceConnection on every
     * callback, so any other object stored here fails when a callback arrives.
     */
    public final HashMap connections = new HashMap();
    public final ServiceConnectionSupervisor supervisor;
    public final zzn config;
    /**
     * Starts at 2 (disconnected) until bind is called.
     */
    public int state = 2;
    public boolean isBound;
    public IBinder binder;
    public ComponentName componentName;

    public ConnectionHolder(ServiceConnectionSupervisor supervisor, zzn config) {
        this.supervisor = supervisor;
        this.config = config;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Callers that also lock connectionStatus see binder, componentName and state change
        // together.
        synchronized (supervisor.connectionStatus) {
            // Removes the timeout queued by bind, so it is not delivered after the connection has
            // arrived.
            supervisor.handler.removeMessages(1, config);
            this.binder = service;
            this.componentName = name;
            for (Object connection : connections.values()) {
                ((ServiceConnection) connection).onServiceConnected(name, service);
            }
            // State becomes connected only after every caller has been notified, so a caller that
            // reads state inside its own callback still sees the previous value.
            this.state = 1;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (supervisor.connectionStatus) {
            supervisor.handler.removeMessages(1, config);
            // The binder is cleared but componentName is updated, so the name of the lost
            // component stays readable.
            this.binder = null;
            this.componentName = name;
            for (Object connection : connections.values()) {
                ((ServiceConnection) connection).onServiceDisconnected(name);
            }
            this.state = 2;
        }
    }

    /** Binds the service; a bind that gets no answer within the supervisor's timeout is dropped. */
    public void bind(String clientName, Executor executor) {
        // Marked binding before the attempt; after a successful bind it stays 3 until one of the
        // connection callbacks changes it.
        this.state = 3;
        Intent intent = config.zzc(supervisor.applicationContext);
        this.isBound = supervisor.connectionTracker.zza(supervisor.applicationContext, clientName, intent, this,
                config.zza(), executor);
        // On success a delayed message 1 for this config is queued for bindTimeoutMillis; both
        // connection callbacks remove it.
        if (isBound) {
            supervisor.handler.sendMessageDelayed(supervisor.handler.obtainMessage(1, config),
                    supervisor.bindTimeoutMillis);
        } else {
            // On failure state returns to disconnected and the connection is released; the
            // platform throws IllegalArgumentException for a connection it never registered, and
            // that is swallowed here.
            this.state = 2;
            try {
                supervisor.connectionTracker.unbindService(supervisor.applicationContext, this);
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    public void unbind() {
        // Removes the pending timeout first so none stays queued after unbinding. An
        // IllegalArgumentException from unbindService is not caught here, and it leaves isBound
        // and state unchanged.
        supervisor.handler.removeMessages(1, config);
        supervisor.connectionTracker.unbindService(supervisor.applicationContext, this);
        this.isBound = false;
        this.state = 2;
    }
}
