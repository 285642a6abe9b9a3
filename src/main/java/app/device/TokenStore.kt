package app.device

import app.store.SessionStore

/** The session's ids and tokens, kept in SessionStore. */
class TokenStore(@JvmField val storage: SessionStore)
