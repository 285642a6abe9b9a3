/*
 * Installs tap detection on the given pointer scope, calling the callback on each tap; start
 * suspends while detection runs.
 */
package app.ui.backgesture

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class BackGestureStarter(
    private val callback: () -> Unit
) {
    suspend fun start(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { callback() })
    }
}
