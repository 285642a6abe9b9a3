package com.example.stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the app's backends, which can't be reached here: a small HTTP server on loopback
 * that answers the endpoints of the app's Retrofit services (smen-gi launch check, YS redirector,
 * token and GUID sync, keys, update check, funnel events, banned-domain upload) and the push-token
 * stand-in's
 * fcm/token (a new token for each device that asks), the Remote Config values (remote-config) and
 * the images that pushes show (images/...). It keeps every request it is
 * sent (received) and answers from it and from its own data: the sites it knows (sites), its
 * Remote Config values, images, the newest app version and its APK files. The app's requests reach it through the backend_url setting,
 * which keeps the host they were meant for in X-Forwarded-Host.
 */
class StubServer : AutoCloseable {
    /** A site for one app token and growth project; currentUrl is where it lives now. */
    data class Site(val appToken: String, val project: String, var currentUrl: String, var userAgentPostfix: String = "")

    /** One request as it arrived. */
    data class Received(val method: String, val host: String?, val path: String, val query: Map<String, String>, val body: String)

    val sites = CopyOnWriteArrayList<Site>()
    val remoteConfig = java.util.concurrent.ConcurrentHashMap<String, String>()
    val images = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()

    /** The newest app version it offers: the version, its update level, notes and APK path. */
    data class AppVersion(val version: String, val updateLevel: Int, val notes: String, val apkPath: String)

    @Volatile var latestVersion: AppVersion? = null
    val apks = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()
    /** Hosts whose update check answers 503. */
    val downHosts = java.util.concurrent.CopyOnWriteArraySet<String>()
    val received = CopyOnWriteArrayList<Received>()
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://${server.address.hostString}:${server.address.port}/"

    fun start(): StubServer = apply {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    fun received(path: String) = received.filter { it.path == path }

    private fun handle(exchange: HttpExchange) {
        val request = Received(
            exchange.requestMethod,
            exchange.requestHeaders.getFirst("X-Forwarded-Host"),
            exchange.requestURI.path,
            parseQuery(exchange.requestURI.rawQuery),
            exchange.requestBody.readBytes().toString(Charsets.UTF_8),
        )
        received += request
        val (code, body) = when {
            request.path == "/" && "f" in request.query -> smenGiCheck(request)
            request.path == "/api/v1/config" -> redirector(request)
            request.path == "/api/v1/firebase-token" || request.path == "/api/v1/guid" || request.path == "/api/v1/funnel" ->
                200 to mapOf("success" to true)
            request.path.endsWith("/api/v1/banned-domains") -> bannedDomains()
            request.path.startsWith("/api/v1/key/") -> 200 to mapOf("key" to request.path.substringAfterLast('/'))
            request.path == "/fcm/token" -> 200 to "fcm-token-${received.count { it.path == request.path }}"
            request.path == "/remote-config" -> 200 to remoteConfig.toMap()
            request.path.endsWith("/check-application-version") -> versionCheck(request)
            request.path.startsWith("/apk/") && apks.containsKey(request.path) -> 200 to apks.getValue(request.path)
            request.path.startsWith("/images/") && images.containsKey(request.path) -> 200 to images.getValue(request.path)
            else -> 404 to mapOf("status" to false, "message" to "No such endpoint: ${request.path}")
        }
        val bytes = (body as? ByteArray) ?: ((body as? String) ?: gson.toJson(body)).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (body is ByteArray) "application/octet-stream" else "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The smen-gi check: f is the app token; the answer is that app's site as it is now. */
    private fun smenGiCheck(request: Received): Pair<Int, Any> {
        val site = sites.find { it.appToken == request.query["f"] }
            ?: return 200 to mapOf("status" to false, "message" to "Unknown app token", "data" to "")
        return 200 to mapOf(
            "status" to true, "message" to "ok", "smen_url" to site.currentUrl, "data" to "",
            "user_agent_postfix" to site.userAgentPostfix,
        )
    }

    /** The update check: the newest version when it is not the one asking, else no update. */
    private fun versionCheck(request: Received): Pair<Int, Any> {
        if (request.host in downHosts) return 503 to mapOf("status" to false, "message" to "Service unavailable")
        val latest = latestVersion?.takeIf { it.version != request.query["version"] }
        return 200 to mapOf(
            "status" to true, "message" to "ok", "update_level" to (latest?.updateLevel ?: 0),
            "current_version" to (latest?.version ?: request.query["version"]), "version_notes" to (latest?.notes ?: ""),
            "url" to (latest?.let { url + it.apkPath.removePrefix("/") } ?: ""),
        )
    }

    /** The banned-domain upload: every domain reported so far, and the sites it knows as updater domains. */
    private fun bannedDomains(): Pair<Int, Any> {
        val reported = received.filter { it.path.endsWith("/api/v1/banned-domains") }
            .flatMap { gson.fromJson(it.body, JsonObject::class.java).getAsJsonArray("domains").map { d -> d.asJsonObject["domain"].asString } }
            .distinct()
        return 200 to mapOf("status" to true, "data" to mapOf("domains" to reported, "updaterDomains" to sites.map { it.currentUrl }))
    }

    /** The YS redirector: the project's site as it is now. */
    private fun redirector(request: Received): Pair<Int, Any> {
        val project = gson.fromJson(request.body, JsonObject::class.java)?.get("project_id")?.asString
        val site = sites.find { it.project == project } ?: return 404 to mapOf("message" to "Unknown project $project")
        return 200 to mapOf("result" to mapOf("project_redirector_current_url" to site.currentUrl))
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
}
