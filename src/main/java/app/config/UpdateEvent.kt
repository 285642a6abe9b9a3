/*
 * The hierarchy is sealed, so a when over UpdateEvent covers its three cases without an else
 * branch.
 */
package app.config

/** What an APK download reports: progress, the finished file's URI, or the failure. */
sealed class UpdateEvent

data class ClickEvent(val progress: Int) : UpdateEvent()

data class UrlOpenEvent(val url: String) : UpdateEvent()

data class FailedEvent(val e: Throwable) : UpdateEvent()
