package locals;

import J.W0_2;

public abstract class Defaults {
    /**
     * Built with NullValueProvider, whose invoke always returns null.
     */
    public static final W0_2 DEFAULT = new W0_2(NullValueProvider.INSTANCE);
}
