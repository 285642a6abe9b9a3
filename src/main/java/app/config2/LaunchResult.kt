package app.config2

/** The update check's answer. */
data class LaunchResult(
    val status: Boolean,
    val message: String,
    val updateLevel: Int,
    val currentVersion: String,
    val versionNotes: String,
    val desktopUrl: String,
)
