package app.client;

import H4.h_2;

import java.util.Set;

/**
 * Contract for a connection client: state queries, a listener, publish and subscribe, reset and
 * disconnect, and an endpoint that can be set.
 */
public interface ConnectionController {
    public abstract E4.d_2[] getSessions();

    public abstract Set getTopics();

    public abstract int getRetryCount();

    public abstract boolean isBusy();

    public abstract boolean isConnected();

    public abstract boolean isReady();

    public abstract void setListener(s6.c_2 listener);

    public abstract void publish(H4.d_2 callback);

    public abstract void subscribe(h_2 accessor, Set set);

    public abstract void disconnect();

    public abstract void reset();

    public abstract void setEndpoint(String str);

    public abstract String getEndpoint();
}
