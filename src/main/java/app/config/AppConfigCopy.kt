package app.config

/** Kotlin's copy() for the Java AppConfig: the fields that AppConfig.copy$default can replace. */
fun AppConfig.copy(
    token: String = this.token,
    domains: List<String> = this.domains,
    updaterDomains: List<String>? = this.updaterDomains,
    params: ConfigParams? = this.params,
    url: String = this.url,
    userToken: String? = this.userToken,
    fireBaseToken: String? = this.fireBaseToken,
): AppConfig = AppConfig.`copy$default`(this, token, domains, updaterDomains, params, url, userToken, fireBaseToken, 0)
