/*
 * Defines the funnel event body and the Retrofit POST that sends it; the Response wrapper lets
 * callers read HTTP error codes without an exception being thrown.
 */
package app.network

import com.example.data.models.ys.YsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** One funnel event as the tracking backend takes it. */
data class FunnelEventRequest(
    val type: String,
    val time: Long,
    val appName: String?,
    val deviceId: String,
    val host: String?,
    val userId: String?,
    val ysUserId: String?,
    val siteRef: String?,
)

/** The funnel-tracking backend. */
interface TrackingService {
    @POST("api/v1/funnel")
    suspend fun sendEvent(@Body request: FunnelEventRequest): Response<YsResponse>
}
