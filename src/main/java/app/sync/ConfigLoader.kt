/*
 * Returns the provider's config, throwing IllegalArgumentException with "No config" when the
 * provider gives null.
 */
package app.sync

import app.config.ConfigProvider
import app.config.AppConfig

/** Loads the app's config (stored, else the asset). */
class ConfigLoader(private val provider: ConfigProvider) {
    suspend fun load(): AppConfig = requireNotNull(provider.getConfig()) { "No config" }
}
