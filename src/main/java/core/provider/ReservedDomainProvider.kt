/*
 * Gives its callers the reserved domain as a single string.
 */
package core.provider

interface ReservedDomainProvider {
    /**
     * Suspends, so the domain may be delivered asynchronously.
     */
    suspend fun getReservedDomain(): String
}
