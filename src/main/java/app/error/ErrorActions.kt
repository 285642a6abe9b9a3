package app.error

/** Pull to refresh on the error screen. */
object Refresh : ErrorAction()

/** The retry button. */
object Retry : ErrorAction()

/** The open-link button. */
object OpenLink : ErrorAction()
