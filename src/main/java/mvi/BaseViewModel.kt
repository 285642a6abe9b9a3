/*
 * Base view model with a state flow, an effects channel and an event entry point. onEvent(event)
 * launches on viewModelScope and calls the subclass's onEvent with the coroutine's continuation,
 * and anything that throws there goes to onError. The state flow is built in a field initializer,
 * so initialState runs during construction, before any subclass field is set.
 */
package mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Base of the lost-network view model: a state flow that starts at initialState(), and
 * onEvent, which runs the event on the view-model scope and hands failures to onError; effects go
 * to the screen.
 */
abstract class BaseViewModel : ViewModel() {
    val state = MutableStateFlow(initialState())
    /**
     * A buffered channel, so sending an effect does not suspend until the default buffer fills,
     * even while no screen is collecting.
     */
    val effects = Channel<Any>(Channel.BUFFERED)

    abstract fun initialState(): ViewState

    abstract fun onEvent(event: ViewEvent, continuation: Continuation<*>?)

    abstract fun onError(throwable: Throwable)

    fun currentState(): ViewState = state.value

    fun setState(newState: ViewState) {
        // This replaces the whole state. A StateFlow skips a value equal to the current one, so
        // collectors see no change in that case.
        state.value = newState
    }

    fun onEvent(event: ViewEvent) {
        viewModelScope.launch {
            try {
                suspendCoroutineUninterceptedOrReturn<Unit> { cont -> onEvent(event, cont) }
            } catch (t: Throwable) {
                onError(t)
            }
        }
    }
}
