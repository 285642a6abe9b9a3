/*
 * Declares a client contract with no implementation: three boolean state checks, an int count, a
 * Feature array, a raw Set, hooks taking BaseGmsClient progress and sign-out callbacks, an
 * IAccountAccessor with a Set, two no-argument calls, and a setter and getter for one string.
 */
package app.client;

import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface ConnectionController {
    public abstract com.google.android.gms.common.Feature[] getSessions();

    public abstract Set getTopics();

    public abstract int getRetryCount();

    public abstract boolean isBusy();

    public abstract boolean isConnected();

    public abstract boolean isReady();

    public abstract void setListener(com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks listener);

    public abstract void publish(com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks callback);

    public abstract void subscribe(IAccountAccessor accessor, Set set);

    public abstract void disconnect();

    public abstract void reset();

    public abstract void setEndpoint(String str);

    public abstract String getEndpoint();
}
