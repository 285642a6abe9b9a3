/*
 * Reads the config through the provider on each load, with no caching, and passes a null result
 * through.
 */
package app.data

import app.config.ConfigProvider
import app.config.AppConfig

/** The error screen's source of the app's config. */
class Repository(private val configProvider: ConfigProvider) {
    suspend fun load(): AppConfig? = configProvider.getConfig()
}
