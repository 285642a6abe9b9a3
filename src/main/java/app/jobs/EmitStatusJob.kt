/*
 * Maps a launch kind to a LaunchStatus that carries the result's link and token, and emits it on
 * the owner's events.
 */
package app.jobs

import app.config.LaunchKind

class EmitStatusJob(
    private val status: LaunchKind,
    private val owner: WebViewModel,
    private val info: app.config.LaunchResult,
    private val config: app.config.AppConfig,
) {
    suspend operator fun invoke() {
        val url = info.link
        val code = info.token

        // ORGANIC_RETURN and BANNED or ERROR both yield Error and differ only in the third flag;
        // any other kind, UNKNOWN included, yields Stopped.
        val launchStatus = when (status) {
            LaunchKind.ORGANIC_RETURN -> LaunchStatus.Error(
                url,
                code,
                true,
                config
            )

            LaunchKind.BANNED, LaunchKind.ERROR -> LaunchStatus.Error(url, code, false, config)
            else -> LaunchStatus.Stopped(
                false,
                false,
                config
            )
        }

        owner.events.emit(launchStatus)
    }
}
