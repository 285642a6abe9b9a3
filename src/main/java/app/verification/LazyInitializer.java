package app.verification;

import kotlin.jvm.functions.Function0;

/** The gate of the portal-link branch: check() runs the given test. */
public final class LazyInitializer {
    public final Function0<Boolean> test;

    public LazyInitializer(Function0<Boolean> test) {
        this.test = test;
    }

    public Object check() {
        return test.invoke();
    }
}
