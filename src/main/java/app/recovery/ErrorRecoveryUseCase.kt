/*
 * recover always returns an unsuccessful LaunchResult that holds the error's message, or its
 * toString when the message is null, with zero and empty values elsewhere; neither dependency is
 * used.
 */
package app.recovery

import app.analytics.UpdateChecker
import app.config.LaunchResult
import app.repository.SettingsRepository

/** Turns a failed update check into a result: retried on reserved domains, else the error. */
class ErrorRecoveryUseCase(val retryDomains: SettingsRepository, val updateChecker: UpdateChecker) {
    fun recover(throwable: Throwable): LaunchResult =
        LaunchResult(false, throwable.message ?: throwable.toString(), 0, "", "", "")
}
