package repositories

import app.analytics.AppConfigRepository
import app.analytics.DeviceIdentity
import app.config.ConfigHolder
import app.config.ConfigProvider
import app.config.ConfigRepository
import app.device.DeviceIdStore
import app.device.DevicePrefs
import app.device.TokenStore
import app.store.AppConfigStore
import app.store.SessionStore
import app.store.SetupStore
import app.store.TrackingStore
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The app's stores and repositories, loaded by the start (StartupActionFunction action 1). */
object RepositoryModule {
    @JvmField
    val module = module {
        single { AppConfigStore(get(named("koin-app-config-preferences"))) }
        single { SessionStore(get(named("koin-user-preferences"))) }
        single { SetupStore(get(named("koin-smen-gi-preferences"))) }
        single { TrackingStore(get(named("koin-funnel-preferences"))) }
        single { ConfigHolder(get()) }
        single { ConfigRepository(get()) }
        single<ConfigProvider> { AppConfigRepository(get(), get(), get()) }
        single { TokenStore(get()) }
        single { DevicePrefs() }
        single { DeviceIdStore() }
        single { DeviceIdentity(get(), get(), get()) }
    }
}
