package security

/** The app's secure store; no member of it is called yet. */
interface SecurityStore
