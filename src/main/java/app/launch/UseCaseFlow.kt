/*
 * Acts as a collector stage that passes each incoming AppConfig through one use-case operation
 * chosen by caseIndex and emits the outcome to the wrapped collector. Indices 0, 1 and 2 emit the
 * launch check, token fetch or push-registration result. Any other index saves the token and
 * re-emits the config unchanged.
 */
package app.launch

import app.config.AppConfig
import kotlinx.coroutines.flow.FlowCollector

class UseCaseFlow(
    val upstream: FlowCollector<Any?>,
    val useCase: LaunchSetupUseCase,
    val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val r = value as AppConfig
                val launchResult = useCase.launchChecker.checkLaunch(r)
                upstream.emit(launchResult)
            }
            1 -> {
                val r = value as AppConfig
                val tokenResult = useCase.tokenRepository.fetchToken(r)
                upstream.emit(tokenResult)
            }
            2 -> {
                val r = value as AppConfig
                val pushResult = useCase.withPushRegistration(r)
                upstream.emit(pushResult)
            }
            else -> {
                val r = value as AppConfig
                useCase.tokenStore.saveToken()
                upstream.emit(r)
            }
        }
    }

}
