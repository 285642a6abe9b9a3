package app.service;

import com.google.android.gms.common.ConnectionResult;

/**
 * Receives a single ConnectionResult when an operation completes.
 */
public interface ResultCallback {
    void onResult(ConnectionResult result);
}
