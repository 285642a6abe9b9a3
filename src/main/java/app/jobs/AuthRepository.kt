/*
 * Reaches the session store through a nested Source wrapper and holds no state of its own.
 */
package app.jobs

import app.store.SessionStore

/** The push-token state of the session (SessionStore). */
class AuthRepository(val source: Source) {
    class Source(val store: SessionStore)
}
