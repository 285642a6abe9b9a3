package app.worker

import app.logger.Logger2
import kotlin.math.min
import kotlinx.coroutines.delay

object UnfinishedWorkCheck {
    /**
     * Logs the failure, waits for a delay that grows with the attempt count
     * (capped at [WorkConstants.MAX_DELAY]) and then asks for a retry.
     */
    suspend fun check(exception: Throwable, tries: Long): Boolean {
        Logger2.get().error(WorkConstants.TAG, "Cannot check for unfinished work", exception)
        // Adds 30000 ms per try: tries = 3 waits 90000 ms unless MAX_DELAY is lower; tries = 0
        // waits nothing.
        val millis = min(
            tries * 30000,
            WorkConstants.MAX_DELAY,
        )
        delay(millis)
        return true
    }
}
