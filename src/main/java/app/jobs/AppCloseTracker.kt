/*
 * Records an app-close analytics event through the view model's tracker.
 */
package app.jobs

suspend fun appCloseTracker(viewModel: WebViewModel) {
    viewModel.analyticsTracker.track(TrackingEvent(type = TrackingActionType.APP_CLOSE))
}
