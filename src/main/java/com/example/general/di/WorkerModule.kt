package com.example.general.di

import org.koin.dsl.module

/** The workers that Koin's worker factory creates. */
val workerModule = module {
}
