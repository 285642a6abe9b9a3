/*
 * Configures the shared Firebase Remote Config instance, fetches and activates values, logs
 * whether new ones took effect and returns the instance. Settings are reapplied on every call
 * before the fetch.
 */
package com.example.general.data.remoteConfig

import app.log.DebugLog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.tasks.await

class FirebaseRemoteConfigProviderImpl : FirebaseRemoteConfigProvider {
    override suspend fun getRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(FETCH_TIME_IN_SECONDS)
            .build()
        // The settings are awaited before fetching so the 12-hour interval (60 * 60 * 12 = 43200
        // seconds) already applies to this fetch.
        remoteConfig.setConfigSettingsAsync(settings).await()
        // Fetch with the stored minimum fetch interval, then activate the fetched values
        val activateResultTask = remoteConfig.fetchAndActivate()
        // True only when newly fetched values were activated; a failed task makes await throw out
        // of this function.
        val isConfigActivated = activateResultTask.await()
        if (isConfigActivated) {
            DebugLog.logInfo("New remote config values fetched and activated")
        } else {
            DebugLog.logInfo("No new remote config values fetched. Using last activated values")
        }
        return remoteConfig
    }

    companion object {
        private const val FETCH_TIME_IN_SECONDS_DEBUG = 10L
        private const val FETCH_TIME_IN_SECONDS = 60 * 60 * 12L
    }
}
