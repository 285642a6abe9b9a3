package app.deeplink

/** What the cookie sync checks: the device's connectivity (app.repository.ConnectivityRepository). */
class ConfigHolder(val connection: Any)
