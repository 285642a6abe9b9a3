package app.deeplink

/** The deep-link handler's navigator; it is only stored. */
class Navigator
