package app.device

/** The install's device preferences; no member of it is called yet. */
class DevicePrefs
