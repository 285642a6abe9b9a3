package com.example.general

import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): Robolectric boots App from the manifest as Android would, the main
 * looper runs, and this prints what started.
 */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        ShadowLooper.idleMainLooper()
        val koin = GlobalContext.get()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        println("App started: ${app.packageName}, Koin with ${definitions.size} definitions:")
        definitions.map { "  " + it.primaryType.qualifiedName + (it.qualifier?.let { q -> " ($q)" } ?: "") }
            .sorted().forEach(::println)
        resetStart()
    }
}
