package app.service;

import com.google.android.gms.common.ConnectionResult;

/**
 * Receives a ConnectionResult; ConnectionResultTask also uses it to report SUCCESS.
 */
public interface FailureCallback {
    void onFailure(ConnectionResult result);
}
