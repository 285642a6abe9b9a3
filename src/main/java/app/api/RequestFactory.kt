package app.api

import app.store.SetupStore

/** The smen-gi request settings; no member of it is called yet. */
class RequestFactory(private val setupStore: SetupStore)
