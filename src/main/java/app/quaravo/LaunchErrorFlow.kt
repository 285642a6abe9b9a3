/*
 * Turns an error caught in a launch flow into a value emitted to that same collector. An integer
 * selector picks the recovery path, and the stored source object is cast to the use case that path
 * needs. Kinds 0 and 1 log the error and delegate to that use case's handleLaunchError. Any other
 * kind runs domain-retry recovery itself.
 */
package app.quaravo

import app.config.AppConfig
import app.config.copy
import app.log.DebugLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Обработчик ошибок потоков запуска: [kind] выбирает сценарий, который восстанавливает результат.
 */
internal class LaunchErrorFlow(
    private val kind: Int,
    private val source: Any,
    private val config: AppConfig,
) {
  /**
   * If the source's type does not match the kind, the cast throws ClassCastException before
   * anything is emitted.
   */
  suspend operator fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) = when (kind) {
    0 -> {
      DebugLog.logError(
        "LaunchQuaraVoUseCase received error ${throwable.message}",
      )
      val result = (source as app.quaravo.QuaraVoUseCase).handleLaunchError(throwable, config)
      collector.emit(result)
    }
    1 -> {
      DebugLog.logError(
        "LaunchSmenGiSetupUseCase received error ${throwable.message}",
      )
      val result = (source as app.launch.LaunchSetupUseCase).handleLaunchError(throwable, config)
      collector.emit(result)
    }
    else -> {
      val recovery = source as app.recovery.ErrorRecoveryUseCase
      // Domains are retried only for an ApiException on a config that has no domains yet. An
      // ApiException on a config that already has domains goes straight to recover.
      if (throwable is errors.ApiException && config.domains.isEmpty()) {
        val domains = recovery.retryDomains.fetchDomains(config)
        if (domains.isEmpty()) {
          val res2 = recovery.recover(throwable)
          collector.emit(res2)
        } else {
          // An ApiException from the update check against the fetched domains falls back to
          // recover. Other exceptions propagate out of the handler.
          val next = try {
            recovery.updateChecker.checkUpdate(config.copy(domains = domains))
          } catch (exp: errors.ApiException) {
            recovery.recover(exp)
          }
          collector.emit(next)
        }
      } else {
        val result = recovery.recover(throwable)
        collector.emit(result)
      }
    }
  }
}
