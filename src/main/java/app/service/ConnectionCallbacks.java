package app.service;

/**
 * Notified when a connection is established or suspended; suspension carries an int reason.
 */
public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int i);
}
