package app.jobs

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** The main screen's view model: it takes the screen's events. */
class WebViewModel : ViewModel() {
    val events = MutableSharedFlow<Event>(extraBufferCapacity = 64)

    fun onEvent(event: Event) {
        events.tryEmit(event)
    }
}
