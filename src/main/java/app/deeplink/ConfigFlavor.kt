package app.deeplink

import app.config.AppConfig

/** The project flavor of a config: its download code. */
val AppConfig.flavor: String get() = downloadCode
