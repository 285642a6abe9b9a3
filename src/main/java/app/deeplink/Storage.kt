package app.deeplink

/** The error screen's storage; no member of it is called yet. */
class Storage
