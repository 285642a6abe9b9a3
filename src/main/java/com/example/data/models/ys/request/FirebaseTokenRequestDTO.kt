/*
 * Request body that pairs the Firebase token with app, uuid, ads, track, locale, project and
 * app-code strings and a sign value; Gson writes each property under the JSON key in its
 * SerializedName annotation, not its Kotlin name.
 */
package com.example.data.models.ys.request

import com.google.gson.annotations.SerializedName

/**
 * Only the last two properties are optional: a null userId is left out of the JSON under Gson's
 * default settings, while ip defaults to an empty string and so is still written.
 */
data class FirebaseTokenRequestDTO(
    @SerializedName("app_token")
    val firebaseToken: String,
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("app_uuid")
    val uuid: String,
    @SerializedName("app_gaid")
    val adsId: String,
    @SerializedName("track_code")
    val trackCode: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("pid")
    val projectId: String,
    @SerializedName("app_code")
    val appCode: String,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("uyd")
    val userId: String? = null,
    @SerializedName("ip")
    val ip: String? = ""
)
