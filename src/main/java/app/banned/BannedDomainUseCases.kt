package app.banned

import app.analytics.BannedDomainRepository

/** Banned-domain upload use case; no member of it is called yet. */
class BannedDomainUseCase(private val repository: BannedDomainRepository)

/** Filters banned domains out of domain lists; no member of it is called yet. */
class BannedDomainFilter(private val repository: BannedDomainRepository)
