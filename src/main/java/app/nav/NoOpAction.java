package app.nav;

import J.H_2;

public final class NoOpAction implements H_2 {

    public final int value;

    public NoOpAction(int value) {
        this.value = value;
    }

    private final void emptyHook() {}
    private final void emptyCallback() {}

    /**
     * a() only reads value into a local and has no side effects.
     */
    @Override  // J.H_2
    public void a() {
        int copy = value;
    }
}
