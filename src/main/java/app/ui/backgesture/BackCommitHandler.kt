/*
 * Suspending wrapper that forwards one call to the held handler's commit.
 */
package app.ui.backgesture

class BackCommitHandler(private val backHandler: BackHandler) {
    suspend fun run() {
        backHandler.commit()
    }
}
