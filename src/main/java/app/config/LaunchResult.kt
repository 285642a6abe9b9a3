package app.config

/**
 * A result the screen acts on: the update check's answer (status to desktopUrl) or the launch's
 * (code, link, token).
 */
data class LaunchResult(
    val status: Boolean = false,
    val message: String = "",
    val updateLevel: Int = 0,
    val currentVersion: String = "",
    val versionNotes: String = "",
    val desktopUrl: String = "",
    val code: String = "",
    val link: String? = null,
    val token: String? = null,
)
