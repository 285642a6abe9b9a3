package app.client;

import android.os.Looper;

public final class ClientHolder {
    /**
     * Shared default, built from u5.e(6) on the main looper.
     */
    public static final ClientHolder DEFAULT = new ClientHolder(new u5.e(6), Looper.getMainLooper());
    public final u5.e delegate;

    public ClientHolder(u5.e delegate, Looper looper) {
        this.delegate = delegate;
    }
}
