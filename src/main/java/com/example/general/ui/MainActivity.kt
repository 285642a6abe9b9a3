/*
 * Starts the app's Compose content after installing a process-wide handler for uncaught
 * exceptions. A MissingParamException opens the error screen and then ends the process. Every
 * other exception goes to whatever handler was installed before.
 */
package com.example.general.ui

import android.os.Bundle
import android.os.Process
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ui.ScreenComposables
import app.error.ErrorScreen
import errors.MissingParamException
import kotlin.system.exitProcess

/** The main screen: the app's Compose root (theme, scaffold, NavHost of the web and lost-network screens). */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An uncaught MissingParamException opens the error screen.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // The handler is installed before setContent so that failures during the first composition
        // reach it too.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            if (error is MissingParamException) {
                ErrorScreen.start(this, error)
                Process.killProcess(Process.myPid())
                exitProcess(10)
            } else {
                previous?.uncaughtException(thread, error)
            }
        }
        setContent { ScreenComposables.secondaryComposable.invoke(currentComposer, 0) }
    }
}
