/*
 * get reads the build's config data from the provider on every call. repository exposes the
 * store's preference updates as a flow.
 */
package app.config.loader

import app.store.AppConfigStore
import com.example.data.models.config.BuildConfigDataDTO
import core.provider.BuildConfigProvider
import kotlinx.coroutines.flow.Flow

/**
 * The build's own values, which fill what the config file leaves out, and the config store's
 * settings, whose updates the launch follows.
 */
class AppConfigHolder(private val buildConfigProvider: BuildConfigProvider, private val store: AppConfigStore? = null) {
    fun get(): BuildConfigDataDTO = buildConfigProvider.getBuildConfigData()

    /**
     * Each access creates a new Repository, and requireNotNull throws IllegalArgumentException
     * when the holder was built without a store.
     */
    val repository: Repository get() = Repository(Settings(requireNotNull(store).dataStore.data))

    class Repository(val settings: Settings)

    class Settings(val updates: Flow<*>)
}
