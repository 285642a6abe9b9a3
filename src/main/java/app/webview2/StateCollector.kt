package app.webview2

suspend fun WebViewController.StateCollector(
    it: SensorData,
) {
    // emit may suspend the caller until the flow accepts the reading.
    flow.emit(it)
}
