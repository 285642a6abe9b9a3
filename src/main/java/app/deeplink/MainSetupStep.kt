package app.deeplink

/** A step of the main setup; no member of it is called yet. */
class MainSetupStep
