package app.api;

import A1.u_2;

import app.client.ConnectionController;
import app.client.ResultCallback;
import app.client.StateListener;

import a7.a_2;

import android.content.Context;
import android.os.Looper;

public abstract class ClientBuilder extends a_2 {
    /**
     * Subclasses build the controller for the given context and looper. It reports through the
     * given listener and callback.
     */
    public abstract ConnectionController createClient(Context context, Looper looper, u_2 clientSettings, Object o, StateListener listener, ResultCallback callback);
}
