package app.jobs

import app.config2.AppConfig

class SaveValueJob(
    private val owner: WebViewModel,
    private val key: String,
    private val value: AppConfig
) {
    /**
     * The whole config is stored under key.
     */
    suspend operator fun invoke() {
        owner.cookieSyncUseCase.save(
            key,
            value
        )
    }
}
