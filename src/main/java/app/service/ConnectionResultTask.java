package app.service;

import android.os.Bundle;

import connection.ConnectionStatus;

/**
 * Binding task that routes both outcomes to the client's onFailure callback. A failure passes its
 * status through unchanged, while a success reports ConnectionStatus.SUCCESS and returns true.
 */
public final class ConnectionResultTask extends BindingTask {

    public final ClientCallable client;

    public ConnectionResultTask(ClientCallable client, int code, Bundle bundle) {
        super(client, code, bundle);
        this.client = client;
    }

    @Override
    public final void handleFailure(ConnectionStatus result) {
        ClientCallable client = this.client;
        client.callbacks.onFailure(result);
        System.currentTimeMillis();
    }

    @Override
    public final boolean handleSuccess() {
        this.client.callbacks.onFailure(ConnectionStatus.SUCCESS);
        return true;
    }
}
