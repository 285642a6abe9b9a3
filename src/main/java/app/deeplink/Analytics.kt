package app.deeplink

/** The error screen's analytics; no member of it is called yet. */
class Analytics
