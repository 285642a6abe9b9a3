package app.client;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.common.api.Status;

/**
 * Carries a Status through ApiException so a failed call can be thrown.
 */
public final class ApiStatusException extends ApiException {
    public ApiStatusException(Status status) {
        super(status);
    }
}
