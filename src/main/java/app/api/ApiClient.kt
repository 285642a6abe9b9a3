package app.api

import app.network.SmenGiService
import com.example.data.models.ServerResponse

/** Sends the smen-gi check to one domain. */
class ApiClient(private val service: SmenGiService, private val domainProvider: () -> Any?) {
    suspend fun check(domain: String, query: String): ServerResponse = service.check("$domain?$query")
}
