package app.config2

/** Whether the device has a usable network. */
enum class ConnectionState { CONNECTED, LOST }
