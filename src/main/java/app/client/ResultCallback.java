package app.client;

/**
 * Callback with a single method that receives a ConnectionResult.
 */
public interface ResultCallback {
    public abstract void onResult(com.google.android.gms.common.ConnectionResult result);
}
