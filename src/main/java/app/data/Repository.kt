package app.data

/** The error screen's repository; no member of it is called yet. */
class Repository
