package app.client;

import D4.q_2;

import com.google.android.gms.common.api.Status;

/**
 * Carries a Status through q_2 so a failed call can be thrown.
 */
public final class ApiStatusException extends q_2 {
    public ApiStatusException(Status status) {
        super(status);
    }
}
