package app.config

/** The launch parameters inside the config (JSON twin: ParamsDTO). */
data class ConfigParams(
    @JvmField val smenUrl: String?,
    @JvmField val cdnConfigUrl: String?,
    @JvmField val userAgentToken: String?,
    @JvmField val userAgentPostfix: String?,
)
