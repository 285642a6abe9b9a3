/*
 * Logs the config's logic and URL and returns the same instance unchanged, so the call can sit
 * inside a chain.
 */
package app.deeplink

import app.config.AppConfig
import app.log.DebugLog

/** Hands each launched config to the analytics log before it is stored. */
class AnalyticsHolder {
    fun attach(config: AppConfig): AppConfig {
        DebugLog.logInfo("launch config ${config.logic}: ${config.url}")
        return config
    }
}
