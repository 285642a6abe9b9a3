/*
 * A zero-argument function that always returns null, shared through INSTANCE; Defaults uses it as
 * the default factory of its composition local.
 */
package locals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullValueProvider extends Lambda implements Function0 {
    /**
     * Arity 0 matches the Function0 it implements.
     */
    public static final NullValueProvider INSTANCE = new NullValueProvider(0);

    public NullValueProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
