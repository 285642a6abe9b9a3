package app.identity

import app.network.IdentityService

/** The identity backend's client; no member of it is called yet. */
class IdentityClient(private val service: IdentityService)
