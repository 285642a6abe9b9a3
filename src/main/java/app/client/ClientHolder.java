/*
 * Holds an ApiExceptionMapper in a public final field for callers to read; DEFAULT is one shared
 * holder built from a new mapper and the main looper.
 */
package app.client;

import android.os.Looper;

public final class ClientHolder {
    /**
     * Shared default, built from an ApiExceptionMapper on the main looper.
     */
    public static final ClientHolder DEFAULT = new ClientHolder(new com.google.android.gms.common.api.internal.ApiExceptionMapper(), Looper.getMainLooper());
    public final com.google.android.gms.common.api.internal.ApiExceptionMapper delegate;

    public ClientHolder(com.google.android.gms.common.api.internal.ApiExceptionMapper delegate, Looper looper) {
        this.delegate = delegate;
    }
}
