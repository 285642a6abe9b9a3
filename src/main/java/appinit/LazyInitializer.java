/*
 * Returns the global Koin instance on every call, so a lazy property can resolve its dependencies
 * on first use. GlobalContext.get throws if Koin has not been started yet.
 */
package appinit;

import kotlin.jvm.functions.Function0;

import org.koin.core.context.GlobalContext;

/** R8 lambda group of Function0s; kind 11 is the app's Koin inject, resolved through the global Koin. */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final Object target;

    public LazyInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return GlobalContext.INSTANCE.get();
    }
}
