package com.example.general.di

import app.jobs.WebViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The main (loading and web) screen's view model. */
val loadingScreenModule = module {
    viewModel { WebViewModel() }
}
