package app.retry

/** The reserved domains that a failed WP launch retries on. */
typealias RetryHolder = app.repository.SettingsRepository
