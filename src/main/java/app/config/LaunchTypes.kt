/*
 * Defines launch codes, token states and install info. LaunchKind.code is the string that ends up
 * in LaunchResult.code.
 */
package app.config

/** What the launch's result code means. */
enum class LaunchKind(val code: String) {
    ORGANIC_RETURN("organic_return"),
    BANNED("banned"),
    ERROR("error"),
    UNKNOWN("unknown"),
}

/** Whether the push token still has to be fetched. */
enum class TokenState { REQUIRED, READY }

/** How the app was installed. */
data class InstallInfo(val install: String?, val referrer: String?)
