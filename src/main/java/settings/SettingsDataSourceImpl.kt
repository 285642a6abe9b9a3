package settings

import android.content.Context
import sources.SettingsDataSource

/** The app's settings store; no member of it is called yet. */
class SettingsDataSourceImpl(private val context: Context) : SettingsDataSource
