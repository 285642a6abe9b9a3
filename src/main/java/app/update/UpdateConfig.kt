package app.update

/** The update settings; injected, no member of it is read. */
class UpdateConfig
