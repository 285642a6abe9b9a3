/*
 * Abstract Play services client builder whose subclasses must build a ConnectionController from a
 * context, looper, client settings, an options object, a state listener and a result callback.
 */
package app.api;

import com.google.android.gms.common.internal.ClientSettings;

import app.client.ConnectionController;
import app.client.ResultCallback;
import app.client.StateListener;

import com.google.android.gms.common.api.Api;

import android.content.Context;
import android.os.Looper;

public abstract class ClientBuilder extends Api.AbstractClientBuilder {
    public abstract ConnectionController createClient(Context context, Looper looper, ClientSettings clientSettings, Object o, StateListener listener, ResultCallback callback);
}
