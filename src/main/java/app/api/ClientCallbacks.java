package app.api;

import app.client.ConnectionController;

public interface ClientCallbacks extends ConnectionController {
    /**
     * Adds a readiness notification to the connection controller contract.
     */
    void onReady();
}
