package app.service;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import connection.ConnectionStatus;

import policy.VmPolicies;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * Binds to a service and fans connection events out to every registered ServiceConnection. bind()
 * resolves the intent, marks the state as binding and starts the bind. If the bind starts, it also
 * posts a timeout message that either connection callback cancels. All callback-side updates to
 * binder, componentName and state happen under the manager's lock, with state moving between 3
 * (binding), 1 (connected) and 2 (disconnected).
 */
public final class ServiceConnectionState implements ServiceConnection {

    /**
     * Values are cast to ServiceConnection when events are fanned out, so every stored value must
     * be one.
     */
    public final HashMap connections;

    // 1 = connected, 2 = disconnected, 3 = binding
    public int state;

    public boolean bound;

    /**
     * Holds the connected service's binder; reset to null on disconnect or when the binding dies.
     */
    public IBinder binder;

    public final IntentResolver resolver;

    public ComponentName componentName;

    public final ClientManager manager;

    public ServiceConnectionState(ClientManager manager, IntentResolver resolver) {
        this.manager = manager;
        this.resolver = resolver;
        this.connections = new HashMap();
        // Starts as disconnected until bind() is called.
        this.state = 2;
    }

    public static ConnectionStatus bind(ServiceConnectionState connectionState, String str, Executor executor) {
        Intent intent;
        try {
            intent = connectionState.resolver.resolve(connectionState.manager.context);
        } catch (ResolveException e) {
            // If the intent cannot be resolved, the error status is returned and state stays
            // unchanged.
            return e.result;
        }
        // Marked as binding before the bind call, so a callback that arrives early sees a bind in
        // progress.
        connectionState.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and later the VM policy is relaxed only for the bind call; the finally
            // block restores the saved policy even if the bind throws.
            StrictMode.setVmPolicy(VmPolicies.relax(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        ConnectionStatus status;
        try {
            ClientManager manager = connectionState.manager;
            // This object is passed as the ServiceConnection, so the system delivers its callbacks
            // here.
            connectionState.bound = manager.tracker.bind(manager.context, str, intent, connectionState, 4225, executor);
            if (connectionState.bound) {
                Message obtainMessage = connectionState.manager.handler.obtainMessage(1, connectionState.resolver);
                // The timeout message uses what 1 with the resolver as its object. This matches
                // the removeMessages(1, resolver) calls in both connection callbacks, which cancel
                // it.
                connectionState.manager.handler.sendMessageDelayed(obtainMessage, connectionState.manager.timeoutMillis);
                status = ConnectionStatus.SUCCESS;
            } else {
                // A failed bind reverts to disconnected and still unbinds;
                // IllegalArgumentException from the unbind is ignored.
                connectionState.state = 2;
                try {
                    ClientManager manager2 = connectionState.manager;
                    manager2.tracker.unbind(manager2.context, connectionState);
                } catch (IllegalArgumentException unused) {
                }
                status = new ConnectionStatus(16);
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
        return status;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding goes through the same path as a disconnect: the binder is cleared,
        // listeners are told, and state becomes 2.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.resolver);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            // State turns connected only after every listener has received the binder.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.resolver);
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
