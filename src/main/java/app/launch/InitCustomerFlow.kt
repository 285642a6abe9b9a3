/*
 * Acts as a collector stage: it takes each incoming AppConfig, either passes it on as is or swaps
 * in a service result, and emits that to the wrapped collector. caseIndex picks the request: 0
 * calls initCustomer, and any other value calls getInstalled. skipHolder is a shared mutable flag
 * read on every emit, so whoever sets it controls skipping.
 */
package app.launch

import app.config.AppConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class InitCustomerFlow(
    val upstream: FlowCollector<Any?>,
    val useCase: LaunchSetupUseCase,
    val skipHolder: Ref.BooleanRef,
    val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val appConfig = value as AppConfig
                // Case 0 skips only when the flag is set and a user token already exists; an empty
                // token forces the request.
                val shouldSkip = skipHolder.element && appConfig.userToken.isNotEmpty()
                val result: Any?
                if (shouldSkip) {
                    app.log.DebugLog.logInfo("skipped initCustomer request")
                    result = appConfig
                } else {
                    result = useCase.deviceService.initCustomer(appConfig)
                }
                upstream.emit(result)
            }
            else -> {
                val appConfig = value as AppConfig
                val shouldSkip = skipHolder.element
                val result: Any?
                if (shouldSkip) {
                    app.log.DebugLog.logInfo("skipped GetInstalled request")
                    result = appConfig
                } else {
                    result = useCase.installedSource.getInstalled(appConfig)
                }
                upstream.emit(result)
            }
        }
    }

}
