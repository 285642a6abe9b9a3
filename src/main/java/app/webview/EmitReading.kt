/*
 * Pushes one sensor reading into the bridge's flow.
 */
package app.webview

suspend fun SensorBridge.emitReading(
    it: SensorData,
) {
    // emit may suspend the caller until the flow accepts the reading.
    flow.emit(it)
}
