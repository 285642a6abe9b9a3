/*
 * Tracks install, first-open and push-status once, guarded by isInitialized, and tracks app-open
 * on every call.
 */
package app.jobs

suspend fun firstOpenTracker(viewModel: WebViewModel) {
    if (!viewModel.isInitialized) {
        viewModel.analyticsTracker.track(
            TrackingEvent(type = TrackingActionType.APP_INSTALL)
        )
        viewModel.analyticsTracker.track(
            TrackingEvent(type = TrackingActionType.FIRST_OPEN)
        )
        viewModel.analyticsTracker.track(
            TrackingEvent(type = TrackingActionType.PUSH_STATUS)
        )
        // Set after the three events so later calls skip them.
        viewModel.isInitialized = true
    }

    viewModel.analyticsTracker.track(
        TrackingEvent(type = TrackingActionType.APP_OPEN)
    )
}
