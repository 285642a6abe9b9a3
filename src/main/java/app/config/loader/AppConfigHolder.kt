package app.config.loader

import com.example.data.models.config.BuildConfigDataDTO
import core.provider.BuildConfigProvider

/** The build's own values, which fill what the config file leaves out. */
class AppConfigHolder(private val buildConfigProvider: BuildConfigProvider) {
    fun get(): BuildConfigDataDTO = buildConfigProvider.getBuildConfigData()
}
