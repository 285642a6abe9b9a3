package app.bridge

/** What the page bridge reaches on the screen: accelerometer, orientation, payments, the app id. */
class ForegroundProcessor(
    @JvmField val sensorBridge: Any,
    @JvmField val startupAction: Any,
    @JvmField val paymentFlow: Any,
    @JvmField val appId: Any,
)
