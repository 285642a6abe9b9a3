/*
 * Wraps a ProviderSource so its result is computed once and then reused, using double-checked
 * locking over the volatile instance field. of creates the wrapper with instance set to
 * UNINITIALIZED; get fills it on first use and then drops the delegate.
 */
package scope;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile ProviderSource provider;

    public ScopedProvider() {
    }

    /**
     * Returns the argument unchanged when it is already a ScopedProvider, so it isn't wrapped
     * twice.
     */
    public static Provider of(ProviderSource delegate) {
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        } else {
            ScopedProvider scopedProvider = new ScopedProvider();
            scopedProvider.instance = UNINITIALIZED;
            scopedProvider.provider = delegate;
            return scopedProvider;
        }
    }

    @Override
    public Object get() {
        // The unlocked read serves every call after the first; the second read under the lock
        // stops two threads from both calling the delegate.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // A reentrant call made from inside provider.get on this thread may already
                    // have set instance; a different value there signals a circular dependency,
                    // while the same value is accepted.
                    Object oldResult = instance;
                    if (oldResult != UNINITIALIZED && oldResult != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + oldResult + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    instance = result;
                    // We can remove our reference to the delegate because we now only need the instance.
                    provider = null;
                }
            }
        }

        return result;
    }

}
