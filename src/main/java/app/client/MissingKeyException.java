/*
 * Unchecked exception holding a Feature; its message is "Missing " joined to String.valueOf of it,
 * so null reads "Missing null".
 */
package app.client;

public final class MissingKeyException extends UnsupportedOperationException {

    public final com.google.android.gms.common.Feature missingKey;
    public MissingKeyException(com.google.android.gms.common.Feature missingKey) {
        super();
        this.missingKey = missingKey;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.missingKey));
    }
}
