/*
 * Holds one static composition local whose value is null wherever nothing is provided above.
 */
package locals;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class Defaults {
    public static final StaticProvidableCompositionLocal DEFAULT = new StaticProvidableCompositionLocal(NullValueProvider.INSTANCE);
}
