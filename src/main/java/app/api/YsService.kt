/*
 * Retrofit interface for the backend: three POST calls send a JSON body and one GET puts the key
 * into its path. All paths resolve against the Retrofit base URL.
 */
package app.api

import com.example.data.models.ys.YsResponse
import com.example.data.models.ys.YsUrlResponse
import com.example.data.models.ys.request.FirebaseTokenRequestDTO
import com.example.data.models.ys.request.GuidRequestDTO
import com.example.data.models.ys.request.YsUrlRequestDTO
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The YS backend (RemoteService): token and GUID sync, the redirector URL, keys. */
interface YsService {
    /**
     * The Response wrapper lets the caller read a non-2xx status without an exception.
     */
    @POST("api/v1/firebase-token")
    suspend fun sendFirebaseToken(@Body request: FirebaseTokenRequestDTO): Response<YsResponse>

    @POST("api/v1/guid")
    suspend fun requestGuid(@Body request: GuidRequestDTO): Response<YsResponse>

    /**
     * This call returns the body directly, so a non-2xx answer throws HttpException.
     */
    @POST("api/v1/config")
    suspend fun pullFirebaseData(@Body request: YsUrlRequestDTO): YsUrlResponse

    @GET("api/v1/key/{key}")
    suspend fun fetchByKey(@Path("key") key: String): ResponseBody
}
