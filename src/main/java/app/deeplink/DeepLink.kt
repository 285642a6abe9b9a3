package app.deeplink

import app.analytics.Analytics

/** A portal link's return: the receiver's parameters and the token that stands for its host. */
class DeepLink(@JvmField val analytics: Analytics, @JvmField val token: String)
