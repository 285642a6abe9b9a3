/*
 * Registers SendAppUpdateFunnelEventWorker with Koin's worker factory, so the worker is built with
 * its four collaborators and its FunnelRepository resolved from the graph.
 */
package com.example.general.di

import app.analytics.AnalyticsTracker
import app.funnel.FunnelRepository
import com.example.general.data.worker.SendAppUpdateFunnelEventWorker
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

/** The workers that Koin's worker factory creates. */
val workerModule = module {
    worker { SendAppUpdateFunnelEventWorker(androidContext(), get(), get(), FunnelRepository(get<AnalyticsTracker>(), get()), get()) }
}
