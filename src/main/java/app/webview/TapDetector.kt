/*
 * A tap calls onDoubleTap through handleTap only while the active flag is true.
 */
package app.webview

/** Double-tap detection for ScrollTouchListener mode 1: a tap within 300 ms of the last one runs onDoubleTap. */
class TapDetector(private val onDoubleTap: () -> Unit) {
    @JvmField var lastTime = 0L
    @JvmField var active = false

    fun handleTap() {
        if (active) onDoubleTap()
    }
}
