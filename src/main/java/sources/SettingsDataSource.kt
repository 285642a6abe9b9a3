package sources

/** The app's settings store; no member of it is called yet. */
interface SettingsDataSource
