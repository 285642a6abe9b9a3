package app.analytics

import app.params.ParamsHolder

/** The portal link's analytics: its receiver's parameters. */
class Analytics(@JvmField val params: ParamsHolder = ParamsHolder())
