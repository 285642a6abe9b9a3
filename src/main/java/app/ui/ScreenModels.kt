package app.ui

import app.config.ConfigProvider
import app.deeplink.DeepLinkStore

/** Deep-link state of the screens; no member of it is called yet. */
class DeepLinkViewModel(private val configProvider: ConfigProvider, private val deepLinkStore: DeepLinkStore)

/** Config state of the screens; no member of it is called yet. */
class ConfigViewModel(private val configProvider: ConfigProvider)
