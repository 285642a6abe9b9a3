/*
 * Wraps a Boolean test. check() calls the test on every use and returns its result as an Object,
 * so nothing is cached.
 */
package app.verification;

import kotlin.jvm.functions.Function0;

/** The gate of the portal-link branch: check() runs the given test. */
public final class AgeVerification {
    public final Function0<Boolean> test;

    public AgeVerification(Function0<Boolean> test) {
        this.test = test;
    }

    public Object check() {
        return test.invoke();
    }
}
