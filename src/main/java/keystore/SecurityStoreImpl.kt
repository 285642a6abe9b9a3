package keystore

import security.SecurityStore

/** The app's secure store; no member of it is called yet. */
class SecurityStoreImpl : SecurityStore
