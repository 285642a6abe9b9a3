/*
 * Koin module that builds the launch use cases as singles, each created on first request and
 * shared afterwards. Many helpers are constructed inline, so each use case gets its own copies.
 * For example, LaunchSetupUseCase makes two separate DeviceSource objects and QuaraVoUseCase makes
 * three DeviceClient objects. Each get() resolves by the type of the parameter in its position.
 */
package usecases

import app.cache.RandomQueryBuilder
import app.config.loader.AppConfigHolder
import app.deeplink.AnalyticsHolder
import app.deeplink.LaunchMainSetupUseCase
import app.deeplink.MainSetupStep
import app.launch.AppRepository
import app.launch.ConnectionCallbacks
import app.launch.CookieStore
import app.launch.DeviceService
import app.launch.DeviceSource
import app.launch.InstalledSource
import app.launch.LaunchCheck
import app.launch.LaunchSetupUseCase
import app.launch.RepositoryHolder
import app.launch.ServiceHolder
import app.launch.SessionHolder
import app.launch.TokenHolder
import app.launch.TokenStore
import app.quaravo.AffiliateBuilder
import app.quaravo.DeviceClient
import app.quaravo.QuaraVoUseCase
import app.quaravo.RegisterBuilder
import app.quaravo.RequestBuilder
import app.quaravo.UrlBuilder
import app.sync.YesSyncSource
import org.koin.dsl.module

/** The launch flows (YS, WP, SMEN_GI), loaded by the start (StartupActionFunction action 1). */
object UseCaseModule {
    @JvmField
    val module = module {
        // RandomQueryBuilder is created fresh here rather than taken from the graph.
        single { LaunchCheck(get(), RandomQueryBuilder()) }
        single {
            LaunchSetupUseCase(
                DeviceService(get()), get(), InstalledSource(), get(), TokenStore(get()), get(),
                ConnectionCallbacks(DeviceSource(get()), CookieStore(get())), AppRepository(DeviceSource(get())), get(),
            )
        }
        single {
            QuaraVoUseCase(
                ServiceHolder(), RepositoryHolder(), SessionHolder(), TokenHolder(get()),
                RequestBuilder(DeviceClient(get()), UrlBuilder()), AffiliateBuilder(DeviceClient(get())),
                RegisterBuilder(DeviceClient(get()), UrlBuilder()), get(),
            )
        }
        single { YesSyncSource(get(), get(), get()) }
        single {
            // As a single, this use case keeps the same MainSetupStep and holders for the lifetime
            // of one Koin start.
            LaunchMainSetupUseCase(get(), get(), get(), get(), AppConfigHolder(get(), get()), AnalyticsHolder(), MainSetupStep())
        }
    }
}
