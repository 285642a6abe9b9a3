/*
 * Suspending wrapper that forwards one call to the held handler's cancel.
 */
package app.ui.backgesture

class BackCancelHandler(private val backHandler: BackHandler) {
    suspend fun run() {
        backHandler.cancel()
    }
}
