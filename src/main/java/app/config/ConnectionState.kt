package app.config

/** Whether the device has a usable network. */
enum class ConnectionState { CONNECTED, LOST }
