package webeffect

/** Connectivity is back: the main screen returns to WEB_SCREEN. */
object WebNavigationEffect
