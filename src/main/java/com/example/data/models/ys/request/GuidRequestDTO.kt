/*
 * Request body of ads, app and project identifiers with a sign value, serialized by Gson under the
 * annotated keys.
 */
package com.example.data.models.ys.request

import com.google.gson.annotations.SerializedName

/**
 * platform defaults to "android", so callers may omit it; userId is null unless given and is then
 * dropped by default Gson output.
 */
data class GuidRequestDTO(
    @SerializedName("ads_id")
    val adsId: String,
    @SerializedName("application_name")
    val appName: String,
    @SerializedName("project_id")
    val projectId: String,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("platform")
    val platform: String = "android"
)
