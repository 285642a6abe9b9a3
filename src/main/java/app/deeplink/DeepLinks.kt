package app.deeplink

/** Where deep links wait for the screen; no member of it is called yet. */
class DeepLinkStore

/** Handles deep links; no member of it is called yet. */
class DeepLinkHandler(private val kind: Int)
