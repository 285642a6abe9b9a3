package com.example.general.data.remoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Interface for fetching Firebase Remote Config values.
 */
interface FirebaseRemoteConfigProvider {
    /**
     * Fetches the Firebase Remote Config values asynchronously.
     */
    suspend fun getRemoteConfig(): FirebaseRemoteConfig
}
