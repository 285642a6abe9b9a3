/*
 * Listener contract with a no-argument reset hook and an int state-change hook.
 */
package app.client;

public interface StateListener {
    public abstract void onReset();

    public abstract void onStateChanged(int i3);
}
