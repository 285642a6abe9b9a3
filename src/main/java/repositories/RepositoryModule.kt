/*
 * Koin module for the app's stores and repositories. It first includes six feature modules. Every
 * entry is a single, created on first request and then shared for the lifetime of Koin, so any
 * state a repository holds is common to all its users. Constructor arguments come from get() and
 * are matched by parameter type.
 */
package repositories

import app.analytics.AppConfigRepository
import app.analytics.BannedDomainRepository
import app.config.ConfigHolder
import app.config.ConfigProvider
import app.config.ConfigRepository
import app.deeplink.DeepLinkStore
import app.device.DevicePrefs
import app.di.IdentityModule
import app.di.TrackingModule
import app.di.SmenGiModule
import app.di.UpdateModule
import app.di.YsModule
import app.di.BannedDomainsModule
import app.domains.BannedDomainFetcher
import app.flow.FlowController
import app.repository.SettingsRepository
import app.repository.TokenRepository
import app.store.AppConfigStore
import app.sync.FirebaseTokenSender
import app.sync.GuidSender
import app.update.UpdateConfig
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The app's stores and repositories, loaded by the start (StartupActionFunction action 1). */
object RepositoryModule {
    @JvmField
    val module = module {
        includes(IdentityModule.module, TrackingModule.module, SmenGiModule.module, UpdateModule.module, YsModule.module, BannedDomainsModule.module)
        // The named qualifier selects one specific preferences binding. The name must match its
        // declaration exactly, or resolution fails on first use.
        single { AppConfigStore(get(named("koin-app-config-preferences"))) }
        single { ConfigHolder(get()) }
        single { ConfigRepository(get()) }
        // Declared as ConfigProvider, so it is resolved by that interface type, which is how the
        // startup coroutine obtains it.
        single<ConfigProvider> { AppConfigRepository(get(), get(), get()) }
        single { DevicePrefs() }
        single { UpdateConfig() }
        single { DeepLinkStore() }
        single { FlowController() }
        single { BannedDomainFetcher(get()) }
        single { BannedDomainRepository(get(), get(), get(), get()) }
        single { SettingsRepository(get()) }
        single { TokenRepository() }
        single { FirebaseTokenSender(get(), get(), get()) }
        single { GuidSender(get(), get(), get(), get()) }
    }
}
