/*
 * Defines the events, effects and values that the launch and web screens exchange. LaunchStatus is
 * sealed, so a when over it covers Error and Stopped without an else. TrackingActionType is an
 * alias, so TrackingEvent takes model.EActionType values directly.
 */
package app.jobs

import app.config.AppConfig

/** Pull to refresh. */
object RefreshEvent : Event()

/** The push token is stored: the launch may go on. */
object TokenReadyEvent : Event()

/** The launch's outcome: a link to load (Error, organic or not) or none (Stopped). */
sealed class LaunchStatus : Event() {
    /**
     * Both outcomes carry the config the launch used.
     */
    class Error(val url: String?, val code: String?, val organic: Boolean, val config: AppConfig) : LaunchStatus()

    class Stopped(val linkLoaded: Boolean, val refreshing: Boolean, val config: AppConfig) : LaunchStatus()
}

/** How the app was launched: its install and referrer. */
class LaunchParams(val install: String?, val referrer: String?)

/** The link that launched the screen: intent data and the url extra. */
class LaunchLink(val url: String?, val extras: String?)

/** The page asks for a file: the screen opens the chooser. */
class ShowChooserEffect : Effect()

/** Reload the page (pull to refresh). */
object UnitValue : Effect()

/** A state that shows over the web screen: the update error dialog or the payment sheet. */
abstract class WebViewState

/** A funnel event to track. */
class TrackingEvent(val type: TrackingActionType)

/** The funnel events. */
typealias TrackingActionType = model.EActionType
