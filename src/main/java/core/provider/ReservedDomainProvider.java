package core.provider;

import async.Continuation;

public interface ReservedDomainProvider {
    /**
     * Takes a continuation, so the domain may be delivered asynchronously.
     */
    Object getReservedDomain(Continuation continuation);
}
