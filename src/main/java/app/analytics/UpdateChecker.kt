/*
 * Runs an update check against the remote updater and copies its answer into a LaunchResult,
 * renaming url to desktopUrl.
 */
package app.analytics

import app.config.AppConfig
import app.config.LaunchResult
import app.update.UpdateChecker as UpdateRepository
import app.update.checkVersion

class UpdateChecker(
    private val api: UpdateRepository
) {
    suspend fun checkUpdate(cachedConfig: AppConfig): LaunchResult {

        // Updater domains are used only when present and non-empty; null or an empty list falls
        // back to the config's general domains.
        val domain = if (cachedConfig.updaterDomains != null && cachedConfig.updaterDomains.isNotEmpty()) {
            cachedConfig.updaterDomains
        } else {
            cachedConfig.domains
        }

        // Each call of the lambda runs checkVersion with the cached config and the argument
        // checkUpdate passes in.
        val updateInfo = api.checkUpdate({ api.checkVersion(cachedConfig, it) }, domain)
        return LaunchResult(status = updateInfo.status,
            message = updateInfo.message,
            updateLevel = updateInfo.updateLevel,
            currentVersion = updateInfo.currentVersion,
            versionNotes = updateInfo.versionNotes,
            desktopUrl = updateInfo.url)
    }

}
