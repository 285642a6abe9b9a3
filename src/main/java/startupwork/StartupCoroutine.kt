package startupwork

import app.log.DebugLog
import com.example.general.App
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The start's coroutine on the app scope, launched once Koin has started. */
class StartupCoroutine(private val app: App, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DebugLog.logInfo("App started: " + app.packageName)
    }
}
