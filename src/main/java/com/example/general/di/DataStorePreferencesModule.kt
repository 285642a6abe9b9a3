/*
 * Registers five named singleton DataStore<Preferences> instances in a Koin module, each backed by
 * its own preferences file and built by createDataStore. Callers look each store up by its
 * qualifier name. Only the app-config store gets a migration, which copies the legacy
 * SharedPreferences file into it. Keeping each store a single matters because DataStore allows
 * only one active instance per file in a process.
 */
package com.example.general.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each qualifier maps to one distinct file name, so two stores never share a backing file.
 */
val dataStorePreferencesModule = module {
    single(named("koin-smen-gi-preferences")) {
        createDataStore(
            context = androidContext(),
            name = "smen-gi-settings",
        )
    }
    single(named("koin-user-preferences")) {
        createDataStore(
            context = androidContext(),
            name = "user-settings",
        )
    }
    // The DataStore file and the legacy SharedPreferences file both use the name
    // "app-config-settings". They do not clash, because preferencesDataStoreFile adds the
    // ".preferences_pb" suffix.
    single(named("koin-app-config-preferences")) {
        createDataStore(
            context = androidContext(),
            name = "app-config-settings",
            migrations = getMigrationsForConfigPrefs(androidContext())
        )
    }
    single(named("koin-funnel-preferences")) {
        createDataStore(
            context = androidContext(),
            name = "funnel-settings",
        )
    }
    single(named("koin-banned-domains-preferences")) {
        createDataStore(
            context = androidContext(),
            name = "banned-domains-settings",
        )
    }
}

/**
 * Each store gets its own IO scope with a SupervisorJob, so a failing job in that scope does not
 * cancel its siblings. Nothing here cancels the scope, so it lives as long as the singleton.
 */
private fun createDataStore(
    context: Context,
    name: String,
    migrations: List<DataMigration<Preferences>> = listOf(),
): DataStore<Preferences> = PreferenceDataStoreFactory.create(
    migrations = migrations,
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    produceFile = { context.preferencesDataStoreFile(name) }
)

// Moves all keys of the legacy SharedPreferences file into the config DataStore.
private fun getMigrationsForConfigPrefs(context: Context): List<DataMigration<Preferences>> {
    // With no keys listed, SharedPreferencesMigration migrates every key and removes the old file
    // afterwards. That makes it a one-time step that runs before the first read of the store
    // completes.
    return listOf(
        SharedPreferencesMigration(
            context = context,
            sharedPreferencesName = CONFIG_SHARED_PREFERENCES_NAME,
        )
    )
}

/** The legacy SharedPreferences file that the config DataStore takes over. */
const val CONFIG_SHARED_PREFERENCES_NAME = "app-config-settings"
