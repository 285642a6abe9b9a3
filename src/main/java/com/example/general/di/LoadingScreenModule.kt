/*
 * Koin declarations for the main screen. The view model is built per request from graph-resolved
 * instances and helpers constructed in place, and it reads the single DeepLink for its analytics
 * parameters and token. ClearCookiesUseCase is a factory, so each injection gets a new instance.
 */
package com.example.general.di

import app.analytics.Analytics
import app.analytics.AnalyticsTracker
import app.analytics.Config
import app.analytics.Dependencies
import app.deeplink.ConfigHolder
import app.deeplink.ConfigPair
import app.deeplink.CookieSyncUseCase
import app.deeplink.IntentLinkHandler
import app.deeplink.Navigator
import app.funnel.FunnelRepository
import app.repository.ConnectivityRepository
import app.deeplink.ClearCookiesUseCase
import app.deeplink.DeepLink
import app.jobs.AuthRepository
import app.jobs.UpdateHolder
import app.jobs.WebViewModel
import app.jobs.WorkDispatcher
import app.sync.ConfigLoader
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import java.util.UUID

/** The main (loading and web) screen's view model and what its page bridge uses. */
val loadingScreenModule = module {
    viewModel {
        val deepLink = get<DeepLink>()
        WebViewModel(
            ConfigLoader(get()), WorkDispatcher(get()), get(), AuthRepository(AuthRepository.Source(get())), get(),
            IntentLinkHandler(Dependencies(get(), get()), Navigator()),
            CookieSyncUseCase(get(), get(), FunnelRepository(get<AnalyticsTracker>()), ConfigHolder(get<ConnectivityRepository>())),
            ConfigPair(Config(deepLink.analytics.params), deepLink.token),
            UpdateHolder(get(), get()),
        )
    }
    // The token is "r" followed by a random UUID with its four dashes removed, giving 1 + 32 = 33
    // characters. As a single, it is made once per Koin start and then shared.
    single { DeepLink(Analytics(), "r" + UUID.randomUUID().toString().replace("-", "")) }
    factory { ClearCookiesUseCase(get(), get()) }
}
