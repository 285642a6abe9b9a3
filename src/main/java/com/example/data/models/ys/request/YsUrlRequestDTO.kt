/*
 * Request body listing config names, release version, app name, uuid, platform and project id;
 * Gson sends each one under its annotated snake_case key.
 */
package com.example.data.models.ys.request

import com.google.gson.annotations.SerializedName

/**
 * The six non-null fields have no defaults and must always be passed; userId, sent as "uyd" like
 * in FirebaseTokenRequestDTO, is null unless given.
 */
data class YsUrlRequestDTO(
    @SerializedName("app_configs_names")
    val appConfigsNames: String,
    @SerializedName("app_release_version")
    val appReleaseVersion: String,
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("app_platform")
    val appPlatform: String,
    @SerializedName("project_id")
    val projectId: String,
    @SerializedName("uyd")
    val userId: String? = null
)
