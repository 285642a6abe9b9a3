package app.config

import app.config2.AppConfig

/** The app's current config (app.analytics.AppConfigRepository). */
interface ConfigProvider {
    suspend fun getConfig(): AppConfig?
}
