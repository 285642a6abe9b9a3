/*
 * Supplies the launch's steps and the sources they read: a customer token taken from the device
 * id, a logged pass-through for the installed app, and the first-setup flag saved at the end. The
 * last four classes only group providers for other steps and do no work themselves.
 */
package app.launch

import app.analytics.DeviceIdentity
import app.config.AppConfig
import app.config.copy
import app.log.DebugLog
import app.store.SetupStore
import core.provider.DeviceInfoProvider
import domain.CookiesLocalDataSource

/** Reads the first-setup flag that lets the launch skip its first-run steps. */
typealias ConfigReader = SetupStore

/** First launch step: a config without a user token gets the device's id as its customer token. */
class DeviceService(private val deviceIdentity: DeviceIdentity) {
    /**
     * A null token and an empty token both count as missing; an existing token is kept, so the
     * device id is read or created only when needed.
     */
    suspend fun initCustomer(config: AppConfig): AppConfig =
        if (config.userToken.isNullOrEmpty()) config.copy(userToken = deviceIdentity.getOrCreateDeviceId()) else config
}

/** The installed-app step: the install is already known locally, so the config goes on as it is. */
class InstalledSource {
    fun getInstalled(config: AppConfig): AppConfig {
        DebugLog.logInfo("GetInstalled for ${config.applicationId}")
        return config
    }
}

/** Last launch step: the first setup has succeeded, so later launches skip the first-run steps. */
class TokenStore(private val setupStore: SetupStore) {
    /**
     * Only ever writes true; once it is saved, later launches read first setup as done.
     */
    suspend fun saveToken() {
        setupStore.saveFirstSetupSuccess(true)
    }
}

/** Where the launch reads the device's info from. */
class DeviceSource(val client: DeviceInfoProvider)

/** Where the launch reads the site's cookies from. */
class CookieStore(val cookieManager: CookiesLocalDataSource)

/** The push-registration step's device and cookie sources. */
class ConnectionCallbacks(val deviceSource: DeviceSource, val cookieStore: CookieStore)

/** The registration step's device source (tokens without cookies). */
class AppRepository(val deviceSource: DeviceSource)
