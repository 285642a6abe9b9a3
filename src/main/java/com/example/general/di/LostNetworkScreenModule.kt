/*
 * Koin declarations for the lost-network screen: one shared ConnectivityRepository built on the
 * application context, and a view model whose ConnectivityChecker gets its argument from the
 * graph.
 */
package com.example.general.di

import app.connectivity.LostConnectivityViewModel
import app.connectivity.ConnectivityChecker
import app.repository.ConnectivityRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The lost-network screen's view model and the connectivity it watches. */
val lostNetworkScreenModule = module {
    single { ConnectivityRepository(androidContext()) }
    viewModel { LostConnectivityViewModel(ConnectivityChecker(get())) }
}
