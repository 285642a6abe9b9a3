package app.deeplink

/** The lost-network screen's link manager; no member of it is called yet. */
class DeeplinkManager
