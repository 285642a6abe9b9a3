/*
 * The WP launch step passes the config to LaunchCheck and returns its answer, and failures
 * propagate; the other three holders are empty.
 */
package app.launch

import app.config.AppConfig

/** The WP launch: the backend's check for the app gives the site's current address. */
class TokenHolder(private val launchCheck: LaunchCheck) {
    suspend fun launch(config: AppConfig): AppConfig = launchCheck.checkLaunch(config)
}

/** The WP launch's services; no member of it is called yet. */
class ServiceHolder

/** The WP launch's repositories; no member of it is called yet. */
class RepositoryHolder

/** The WP launch's session; no member of it is called yet. */
class SessionHolder
