package app.deeplink

import app.config2.AppConfig

/** The project flavor of a config: its download code. */
val AppConfig.flavor: String get() = downloadCode
