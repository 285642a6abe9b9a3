package app.service;

import connection.ConnectionStatus;

/**
 * Receives a ConnectionStatus; ConnectionResultTask also uses it to report SUCCESS.
 */
public interface FailureCallback {
    void onFailure(ConnectionStatus result);
}
