package app.params

/** The scheme and host of a portal link's receiver, kept for its social return. */
class ParamsHolder(@JvmField var scheme: String? = null, @JvmField var host: String? = null)
