/*
 * Builds the Koin module for the screens' view models by pulling in the screen-model and
 * update-screen modules and registering the error screen's view model, so one include brings in
 * all of them.
 */
package viewmodels

import app.data.Repository
import app.deeplink.Analytics
import app.deeplink.ConfigStore
import app.deeplink.Storage
import app.di.ScreenModelsModule
import app.di.UpdateScreensModule
import app.error.ErrorViewModel
import core.provider.BuildConfigProvider
import javax.inject.Provider
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The screens' models, loaded by the start (StartupActionFunction action 1). */
object ViewModelModule {
    @JvmField
    val module = module {
        includes(ScreenModelsModule.module, UpdateScreensModule.module)
        // Each ErrorViewModel is built with its own ConfigStore, Analytics and Storage, and the
        // Repository takes its dependency from the graph.
        viewModel {
            val build = get<BuildConfigProvider>()
            // The fallback link of the error screen is the build's exception-handler URL.
            ErrorViewModel(Repository(get()), Analytics(), ConfigStore(Provider { ConfigStore.Site(build.getBuildConfigData().exceptionHandlerUrlKey) }), Storage())
        }
    }
}
