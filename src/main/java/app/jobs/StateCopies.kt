/*
 * Lets Kotlin code copy the Java states with named, defaulted arguments; each call passes to the
 * class's static copy with a fixed last argument.
 */
package app.jobs

/** Kotlin's copy() for the Java states: the fields that their static copy can replace. */
fun UpdateProcessing.copy(updateStarted: Boolean = this.updateStarted, progress: Int = this.progress): UpdateProcessing =
    UpdateProcessing.copy(this, updateStarted, progress, 8)

fun WebUiState.copy(isRefreshing: Boolean = this.isRefreshing): WebUiState = WebUiState.copy(this, isRefreshing, 1)
