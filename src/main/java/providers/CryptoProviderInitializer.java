/*
 * On each call, resolves the CryptoProvider from the Koin instance that component returns, so a
 * lazy property gets the binding on first access. Koin's get throws if no CryptoProvider is
 * declared.
 */
package providers;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;

import security.CryptoProvider;
import kotlin.jvm.internal.Reflection;

/** R8 lambda group of Function0s: kind 25 injects the CryptoProvider into a Koin component. */
public final class CryptoProviderInitializer implements Function0<Object> {
    public final int kind;
    public final KoinComponent component;

    public CryptoProviderInitializer(int kind, KoinComponent component) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public Object invoke() {
        return component.getKoin().get(Reflection.getOrCreateKotlinClass(CryptoProvider.class), null, null);
    }
}
