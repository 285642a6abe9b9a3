package app.network

/** The funnel-tracking backend; the app calls none of its methods yet. */
interface TrackingService
