/*
 * Animates the given float Animatable back to zero, suspending until that animation ends.
 */
package app.ui.backgesture

import androidx.compose.animation.core.Animatable

class BackAnimationResetJob(private val animatable: Animatable<Float, *>) {
    suspend fun run() {
        animatable.animateTo(0f)
    }
}
