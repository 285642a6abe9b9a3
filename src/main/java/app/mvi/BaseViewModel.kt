/*
 * Gives the error screen's view model an MVI base whose subclasses write handleAction in
 * continuation-passing form, and onEvent bridges that into a coroutine. An exception thrown by
 * handleAction, or passed into its continuation, reaches processError.
 */
package app.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Base of the error screen's view model: a state flow that starts at initialState(), and
 * onEvent, which runs handleAction on the view-model scope and hands failures to processError.
 */
abstract class BaseViewModel : ViewModel() {
    /**
     * initialState() runs while the base constructor runs, before subclass fields are set, so an
     * override must not read them.
     */
    @JvmField
    val state = MutableStateFlow(initialState())

    @JvmField
    val effects = Channel<UiEffect>(Channel.BUFFERED)

    abstract fun initialState(): UiState

    abstract fun handleAction(action: UiAction, continuation: Continuation<Any?>)

    abstract fun processError(throwable: Throwable)

    fun getState(): UiState = state.value

    fun onEvent(action: UiAction) {
        viewModelScope.launch {
            try {
                suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
                    handleAction(action, Step(cont))
                }
            } catch (t: Throwable) {
                processError(t)
            }
        }
    }

    /**
     * Adapts the Any? that handleAction resumes with to Continuation<Unit>, dropping the value so
     * only success or the exception passes on.
     */
    private class Step(val cont: Continuation<Unit>) : Continuation<Any?> {
        override val context: CoroutineContext get() = cont.context
        override fun resumeWith(result: Result<Any?>) = cont.resumeWith(result.map { })
    }
}
