package app.service;

import connection.ConnectionStatus;

/**
 * Receives a single ConnectionStatus when an operation completes.
 */
public interface ResultCallback {
    void onResult(ConnectionStatus result);
}
