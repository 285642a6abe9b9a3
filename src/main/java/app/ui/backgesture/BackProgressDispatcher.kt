/*
 * Snaps the animatable, with no animation, to the back event's progress after passing it through
 * BackEasing.transform.
 */
package app.ui.backgesture

import android.window.BackEvent
import androidx.compose.animation.core.Animatable

class BackProgressDispatcher(
    private val progressAnimatable: Animatable<Float, *>,
    private val backEvent: BackEvent
) {
    suspend fun run() {
        progressAnimatable.snapTo(BackEasing.transform(backEvent.progress))
    }
}
