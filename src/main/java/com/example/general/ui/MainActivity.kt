package com.example.general.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ui.ScreenComposables

/** The main screen: the app's Compose root (theme, scaffold, NavHost of the web and lost-network screens). */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ScreenComposables.secondaryComposable.invoke(currentComposer, 0) }
    }
}
