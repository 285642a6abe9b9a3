/*
 * A single suspend source of the current config, which callers must treat as nullable.
 */
package app.config


/** The app's current config (app.analytics.AppConfigRepository). */
interface ConfigProvider {
    suspend fun getConfig(): AppConfig?
}
