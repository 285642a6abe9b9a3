/*
 * Abstract base for service stubs that passes null to StubBase and exposes a DEFAULT constant of
 * zero.
 */
package app.service;

import remote.StubBase;

public abstract class AbstractServiceStub extends StubBase implements ServiceInterface {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    protected AbstractServiceStub() {
        super(null);
    }
}
