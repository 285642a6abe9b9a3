package app.jobs

import app.config.AppConfig

class SaveValueJob(
    private val owner: WebViewModel,
    private val key: String,
    private val value: AppConfig
) {
    /**
     * The site's cookies for key, the page's URL, are synced for the config.
     */
    suspend operator fun invoke() {
        owner.cookieSyncUseCase.handleCookies(
            key,
            value
        )
    }
}
