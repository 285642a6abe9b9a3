package com.example.general.di

import app.analytics.Analytics
import app.deeplink.ClearCookiesUseCase
import app.deeplink.DeepLink
import app.jobs.AuthRepository
import app.jobs.WebViewModel
import app.jobs.WorkDispatcher
import app.sync.ConfigLoader
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import java.util.UUID

/** The main (loading and web) screen's view model and what its page bridge uses. */
val loadingScreenModule = module {
    viewModel {
        WebViewModel(ConfigLoader(get()), WorkDispatcher(get()), get(), AuthRepository(AuthRepository.Source(get())), get())
    }
    single { DeepLink(Analytics(), "r" + UUID.randomUUID().toString().replace("-", "")) }
    factory { ClearCookiesUseCase(get(), get()) }
}
