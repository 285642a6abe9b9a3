package com.example.general.di

import app.connectivity.LostConnectivityViewModel
import app.deeplink.DeeplinkManager
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The lost-network screen's view model. */
val lostNetworkScreenModule = module {
    viewModel { LostConnectivityViewModel(DeeplinkManager()) }
}
