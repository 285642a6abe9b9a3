package scope;

import javax.inject.Provider;

/**
 * Declares nothing beyond Provider; ScopedProvider.of takes delegates of this type.
 */
public interface ProviderSource extends Provider {
}
