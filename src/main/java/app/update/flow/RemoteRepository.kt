/*
 * Wraps YsService calls. fetchByKey prints and swallows any exception and returns nothing, while
 * sendFirebaseToken and requestGuid return a Result that fails unless the response is successful
 * and has a body.
 */
package app.update.flow

import app.api.YsService
import com.example.data.models.ys.YsResponse
import com.example.data.models.ys.request.FirebaseTokenRequestDTO
import com.example.data.models.ys.request.GuidRequestDTO

class RemoteRepository(
    private val service: YsService
) {
    /**
     * Exposes the service for calls this class does not wrap.
     */
    val api: YsService get() = service

    suspend fun fetchByKey(key: String,) {
        try {
            service.fetchByKey(key)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    suspend fun sendFirebaseToken(request: FirebaseTokenRequestDTO): Result<YsResponse> = runCatching {
        val response = service.sendFirebaseToken(request)
        val body = response.body()
        // A successful status with a null body still fails, with the status code and message in
        // the exception.
        if (!response.isSuccessful || body == null) {
            throw Exception("Error: ${response.code()} ${response.message()}")
        }
        body
    }

    suspend fun requestGuid(request: GuidRequestDTO): Result<YsResponse> = runCatching {
        val response = service.requestGuid(request)
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            throw Exception("Error: ${response.code()} ${response.message()}")
        }
        body
    }
}
