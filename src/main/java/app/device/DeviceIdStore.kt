package app.device

/** The device id source; no member of it is called yet. */
class DeviceIdStore
