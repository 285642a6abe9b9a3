/*
 * Pairs each app token code with the growth project name it maps to.
 */
package app.tracking

/** The app tokens that the YS backend knows, each with its growth project. */
enum class TrackingEndpoint(val code: String, val growthProject: String) {
    GENERAL("general-app-token", "general"),
}
