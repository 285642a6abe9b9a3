package com.example.general.data.remoteConfig

import app.log.DebugLog
import java.util.HashMap
import kotlinx.coroutines.tasks.await
import t6.b_2

class FirebaseRemoteConfigProviderImpl : FirebaseRemoteConfigProvider {
    override suspend fun getRemoteConfig(): b_2 {
        val remoteConfig =
            C5.g_2.c().b(t6.j_2::class.java).a()
        val settings = t6.g_2()
        settings.a = FETCH_TIME_IN_SECONDS
        val settings2 = t6.g_2()
        settings2.a = settings.a
        // Wait for these settings to be applied before the fetch below starts.
        val settingsTask = a7.a_2.l(remoteConfig.b, app.worker.A_2(remoteConfig, 2, settings2))
        settingsTask.await()
        // Fetch with the stored minimum fetch interval, then activate the fetched values
        val fetchHandler = remoteConfig.e
        val minimumFetchInterval =
            fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", u6.g_2.i)
        // Copy the headers so the fetch-type header is not added to the shared fetchHandler.h map.
        val headers = HashMap(fetchHandler.h)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val activateResultTask = fetchHandler.e.b()
            .g(fetchHandler.c, M5.a_2(fetchHandler, minimumFetchInterval, headers))
            .l(K5.j_2.INSTANCE, n1.g_2(8))
            .l(remoteConfig.b, t6.a_2(remoteConfig))
        val isConfigActivated = activateResultTask.await()
        // A false result is not an error; the last activated values are still returned.
        if (isConfigActivated) {
            DebugLog.logInfo("New remote config values fetched and activated")
        } else {
            DebugLog.logInfo("No new remote config values fetched. Using last activated values")
        }
        return remoteConfig
    }

    companion object {
        private const val FETCH_TIME_IN_SECONDS_DEBUG = 10L
        /**
         * 60 * 60 * 12 = 43200 seconds, so twelve hours.
         */
        private const val FETCH_TIME_IN_SECONDS = 60 * 60 * 12L
    }
}
