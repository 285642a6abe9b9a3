/*
 * Casts each value of an untyped flow to AppConfig as it is collected; handler and kind play no
 * part.
 */
package app.quaravo

import app.config.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The config a link leads to (IntentLinkHandler's result): what the link's flow emits, if anything. */
class SetupFlow(private val upstream: Flow<*>, private val handler: Any, private val kind: Int) : Flow<AppConfig> {
    override suspend fun collect(collector: FlowCollector<AppConfig>) {
        // A value that is not an AppConfig throws ClassCastException here and ends the collection.
        upstream.collect { collector.emit(it as AppConfig) }
    }
}
