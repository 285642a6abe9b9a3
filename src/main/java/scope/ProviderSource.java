package scope;

import J6.a_2;

/**
 * Declares nothing beyond a_2; ScopedProvider.of takes delegates of this type.
 */
public interface ProviderSource extends a_2 {
}
