/*
 * Bridges the device accelerometer to a web page. SensorBridge is the sensor listener and pushes
 * each reading into a shared flow. SensorCollector, run in a coroutine, collects that flow, marks
 * that data arrived and passes each reading to a callback. dispatch calls the page's JavaScript
 * function named by callbackName, and startTimeout launches the wait in sensorTimeout. The
 * bridge's coroutines run in its own main-thread scope, where the SupervisorJob keeps one failing
 * child from cancelling the others.
 */
package app.webview

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** One accelerometer reading. */
data class SensorData(val x: Float, val y: Float, val z: Float)

/** The page's accelerometer bridge (appbridge://accelerometer): readings go to the page's JS callback. */
class SensorBridge(context: Context) : SensorEventListener {
    @JvmField var callbackName: String? = null
    @JvmField var listening = false
    @JvmField val sensorManager: SensorManager? = context.getSystemService(SensorManager::class.java)
    @JvmField val sensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    @JvmField var sensorJob: Job? = null
    @JvmField var timeoutJob: Job? = null
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField var dataReceived = false
    /**
     * With no collector, readings are dropped because there is no replay. With a slow collector,
     * up to 64 readings queue before an emit suspends.
     */
    val flow = MutableSharedFlow<SensorData>(extraBufferCapacity = 64)

    /** Calls the page's callback with data (an empty call: no readings). */
    fun dispatch(webView: WebView, data: String) {
        // With no callback name set, nothing is sent to the page.
        val name = callbackName ?: return
        // evaluateJavascript must run on the main thread, so the call is posted to the main
        // looper. For example, callbackName "onAccel" with empty data runs "onAccel();".
        Handler(Looper.getMainLooper()).post { webView.evaluateJavascript("$name($data);", null) }
    }

    /** Starts the wait after which a bridge without readings tells the page so. */
    fun startTimeout(webView: WebView): Job = scope.launch(Dispatchers.Main) { sensorTimeout(webView) }

    override fun onSensorChanged(event: SensorEvent) {
        val values = event.values
        // values[0], values[1] and values[2] are the accelerations along x, y and z. Each reading
        // is emitted in its own coroutine on the bridge scope.
        scope.launch { emitReading(SensorData(values[0], values[1], values[2])) }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}

/** Hands each reading of the bridge to the page's callback. */
class SensorCollector(
    private val bridge: SensorBridge,
    private val callback: (Any?) -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting a shared flow never completes on its own, so this runs until its coroutine is
        // cancelled.
        bridge.flow.collect {
            // The flag is set before the callback runs, and it is what sensorTimeout checks when
            // its wait ends.
            bridge.dataReceived = true
            callback(it)
        }
    }
}
