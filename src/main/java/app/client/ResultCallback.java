package app.client;

/**
 * Callback with a single method that receives an E4.b_2 result.
 */
public interface ResultCallback {
    public abstract void onResult(E4.b_2 result);
}
