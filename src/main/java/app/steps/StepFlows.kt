/*
 * Chains launch steps as flows. Each collection runs the upstream and passes every value through a
 * step collector that writes to the downstream. The step is chosen by the kind, shifted down so
 * that it starts at zero.
 */
package app.steps

import app.config.AppConfig
import app.launch.InitCustomerFlow
import app.launch.LaunchSetupUseCase
import app.launch.UseCaseFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** A map{} step of the smen-gi launch: kind 5 is the customer step, 6 the installed step. */
class InitStepFlow(
    private val upstream: Flow<Any?>,
    private val useCase: LaunchSetupUseCase,
    private val skipHolder: Ref.BooleanRef,
    private val kind: Int,
) : Flow<AppConfig> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<AppConfig>) {
        // Kind 5 becomes step 0 and kind 6 becomes step 1; the Boolean holder is shared with that
        // step.
        upstream.collect(InitCustomerFlow(collector as FlowCollector<Any?>, useCase, skipHolder, kind - 5))
    }
}

/** A map{} step of the smen-gi launch: 10 check, 11 token, 12 push registration, 13 save. */
class UseCaseStepFlow(
    private val upstream: Flow<Any?>,
    private val useCase: LaunchSetupUseCase,
    private val kind: Int,
) : Flow<AppConfig> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<AppConfig>) {
        // Kinds 10 to 13 map to steps 0 to 3; for example, the token step, 11, reaches the step
        // collector as 1.
        upstream.collect(UseCaseFlow(collector as FlowCollector<Any?>, useCase, kind - 10))
    }
}
