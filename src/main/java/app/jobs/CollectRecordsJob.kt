/*
 * Passes the intent's data and extras links to the owner's link handler and collects the returned
 * flow with a CollectDeeplinksUseCase built from owner and config.
 */
package app.jobs

import app.config.AppConfig
import app.sync.CollectDeeplinksUseCase

class CollectRecordsJob(
    private val owner: WebViewModel,
    private val config: AppConfig,
    private val query: CheckDataFromIntent
) {
    suspend operator fun invoke() {
        owner.intentLinkHandler.handleLink(
            config,
            query.dataLink,
            query.extrasLink
        ).collect(
            CollectDeeplinksUseCase(
                owner,
                5,
                config
            )
        )
    }
}
