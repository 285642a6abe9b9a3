package app.update

import app.config.AppConfig
import hashing.HashUtils

/** Requests version information from the update API reachable at [domain]. */
suspend fun UpdateChecker.checkVersion(
    ctx: AppConfig,
    domain: String
) = api.checkApplicationVersion(
    HashUtils.hash(domain, "check-application-version"),
    ctx.applicationVersion,
    ctx.token,
    ctx.userToken.takeIf { it.isNotEmpty() }
)
