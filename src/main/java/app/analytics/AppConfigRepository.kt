/*
 * Supplies the app configuration, preferring a copy already kept in the local store and falling
 * back to the bundled asset. getConfig tries fetchRemoteConfig first, which parses the stored JSON
 * with a plain Gson. Only when nothing is stored does loadConfig parse the asset through a Gson
 * built with the adapter factory, then record the build's version code in the local data store.
 */
package app.analytics

import core.provider.BuildConfigProvider
import app.config.ConfigHolder
import app.config.ConfigLoader
import app.config.ConfigProvider
import app.config.AppConfig
import app.datastore.updateStore
import app.store.SetLatestVersion
import app.config.loader.AppConfigAdapterFactory
import app.config.loader.AppConfigHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class AppConfigRepository(
    private val assetLoader: ConfigLoader,
    private val localStore: ConfigHolder,
    private val remoteSource: BuildConfigProvider,
): ConfigProvider {

    /**
     * Gson for the asset (read through AppConfigAdapter) is created on first use and reused.
     */
    private val gsonLazy = lazy {
        GsonBuilder().registerTypeAdapterFactory(AppConfigAdapterFactory(AppConfigHolder(remoteSource))).create()
    }

    /**
     * A null stored value skips parsing in fetchRemoteConfig and sends the call down the asset
     * path.
     */
    override suspend fun getConfig(): AppConfig? {
        return fetchRemoteConfig() ?: loadConfig()
    }

    suspend fun loadConfig(): AppConfig {
        val configJson = assetLoader.loadConfigFromAssets()
        val defaultConfig =  gsonLazy.value.fromJson(configJson, AppConfig::class.java)

        val buildConfigData = remoteSource.getBuildConfigData()

        // The version code is saved only on the asset path, so a run that finds a stored config
        // leaves the saved version untouched.
        saveVersionCode(buildConfigData.versionCode)

        return defaultConfig
    }

    suspend fun fetchRemoteConfig(): AppConfig? {
        val configJson = localStore.config.getAppConfiguration()

        // A stored copy has AppConfig's own layout (ConfigRepository.update writes it).
        return configJson?.let { Gson().fromJson(it, AppConfig::class.java) }
    }

    suspend fun saveVersionCode(versionCode: Int) {
        updateStore(localStore.config.dataStore, SetLatestVersion(versionCode))
    }

}
